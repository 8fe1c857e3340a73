/* Obfuscated name of Glance's actionStartActivity(intent). */
package z0;

import android.content.Intent;

import androidx.glance.action.ActionParametersKt;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;

public final class h_2 {
    private h_2() {}

    public static f_2 a(Intent intent) {
        return new f_2(StartActivityIntentActionKt.actionStartActivity(intent, ActionParametersKt.actionParametersOf()));
    }
}
