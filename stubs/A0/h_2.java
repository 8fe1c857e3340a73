/* Obfuscated name of Glance's LazyItemScope, wrapping the real one. */
package A0;

import androidx.glance.appwidget.lazy.LazyItemScope;

public final class h_2 implements lazylists.LazyItemArea {
    public final LazyItemScope real;

    public h_2(LazyItemScope real) {
        this.real = real;
    }
}
