/* Made-up name of Glance's actionRunCallback for the widgets' task toggle (ToggleTaskAction). */
package callbacks;

import actions.GlanceAction;
import androidx.glance.appwidget.action.RunCallbackActionKt;

import net.velvitro.lumbre.widget.ToggleTaskAction;

public final class RunCallback extends GlanceAction {
    public RunCallback(actions.Parameters parameters) {
        super(RunCallbackActionKt.actionRunCallback(ToggleTaskAction.class, parameters.real));
    }
}
