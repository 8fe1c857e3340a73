/* Obfuscated name of Glance's ColumnScope, wrapping the real one. */
package E0;

import androidx.glance.layout.ColumnScope;

public final class i implements scopes.ColumnArea {
    public final ColumnScope real;

    public i(ColumnScope real) {
        this.real = real;
    }
}
