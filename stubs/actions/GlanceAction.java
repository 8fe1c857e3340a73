/* Made-up name of Glance's Action. */
package actions;

import androidx.glance.action.Action;

public class GlanceAction {
    public final Action real;

    public GlanceAction(Action real) {
        this.real = real;
    }
}
