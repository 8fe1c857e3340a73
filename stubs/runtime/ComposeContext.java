/* Made-up long name of the Compose runtime's Composer; s.j is the one class behind it. */
package runtime;

import androidx.compose.runtime.Composer;

public interface ComposeContext extends Composer {
    void endReplaceableGroup(boolean unused);
}
