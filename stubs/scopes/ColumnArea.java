/* Made-up name of Glance's ColumnScope, wrapping the real one. */
package scopes;

import androidx.glance.layout.ColumnScope;

public final class ColumnArea {
    public final ColumnScope real;

    public ColumnArea(ColumnScope real) {
        this.real = real;
    }
}
