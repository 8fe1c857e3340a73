/* Made-up name of Glance's ActionParameters. */
package actions;

import androidx.glance.action.ActionParameters;

public final class Parameters {
    public final ActionParameters real;

    public Parameters(ActionParameters real) {
        this.real = real;
    }
}
