/*
 * Obfuscated name of merged helpers: Glance's actionParametersOf (`t`) and the widgets' context
 * padding (`v`: 8dp when the font scale is large, 12dp otherwise).
 */
package J1;

import actions.Parameter;
import actions.Parameters;
import android.content.Context;

import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;

import app.widget.WidgetHelpers;

public final class o_2 {
    private o_2() {}

    public static Parameters t(Parameter... pairs) {
        ActionParameters.Pair<?>[] real = new ActionParameters.Pair<?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].real;
        }
        return new Parameters(ActionParametersKt.actionParametersOf(real));
    }

    public static w0.m_2 v(Context context) {
        float padding = WidgetHelpers.isLargeFontScale(context) ? 8 : 12;
        return w0.k_2.a.padding(padding, padding, padding, padding);
    }
}
