/* Made-up name of Glance's LazyItemScope, wrapping the real one. */
package lazylists;

import androidx.glance.appwidget.lazy.LazyItemScope;

public final class LazyItemArea {
    public final LazyItemScope real;

    public LazyItemArea(LazyItemScope real) {
        this.real = real;
    }
}
