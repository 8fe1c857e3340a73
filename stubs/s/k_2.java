/* Obfuscated name of the Compose runtime's changed-flags helper: `v` is updateChangedFlags. */
package s;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class k_2 {
    private k_2() {}

    public static int v(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
