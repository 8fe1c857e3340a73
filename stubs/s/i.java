/* Obfuscated name of the Compose runtime's Composer companion: `a` is Composer.Empty. */
package s;

import androidx.compose.runtime.Composer;

public final class i {
    public static final Object a = Composer.Companion.getEmpty();

    private i() {}
}
