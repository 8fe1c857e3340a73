/* Made-up name of Glance's actionStartActivity(intent). */
package actions;

import android.content.Intent;

import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;

public final class Actions {
    private Actions() {}

    public static GlanceAction startActivity(Intent intent) {
        return new GlanceAction(StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf()));
    }
}
