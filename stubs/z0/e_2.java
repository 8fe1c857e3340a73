/* Obfuscated name of Glance's actionRunCallback for the widgets' task toggle (ToggleTaskAction). */
package z0;

import androidx.glance.appwidget.action.RunCallbackActionKt;

import net.velvitro.lumbre.widget.ToggleTaskAction;

public class e_2 extends f_2 {
    public e_2(x0.f_2 parameters) {
        super(RunCallbackActionKt.actionRunCallback(ToggleTaskAction.class, parameters.real));
    }
}
