package net.velvitro.lumbre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    public static final int STATUS_SUCCESS = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String stringExtra;
        // -1 is both the default when the status extra is absent and the value treated as a
        // confirmation request.
        int intExtra2 = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
        if (intExtra2 == -1) {
            Intent intent2 = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            // Without the nested intent there is no confirmation screen to launch.
            if (intent2 == null) {
                UpdateInstallState.status = "failure";
                UpdateInstallState.statusCode = intExtra2;
                UpdateInstallState.statusMessage = "Android pidió confirmación pero no mandó la pantalla";
                return;
            }
            // A receiver's context is not an Activity, so starting an activity from it needs a new
            // task.
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent2);
                // This stays pending; only a later call with status 0 sets success.
                UpdateInstallState.status = "pending";
                return;
            } catch (Exception e) {
                UpdateInstallState.status = "failure";
                UpdateInstallState.statusCode = intExtra2;
                UpdateInstallState.statusMessage = "No se pudo abrir la pantalla de instalación: " + e.getMessage();
                return;
            }
        }
        if (intExtra2 == 0) {
            UpdateInstallState.status = "success";
            UpdateInstallState.statusCode = 0;
            UpdateInstallState.statusMessage = null;
            return;
        }
        // The system's own message is used only for codes that have no fixed text here.
        String stringExtra2 = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        if (intExtra2 == 2) {
            stringExtra = "El sistema bloqueó la instalación";
        } else if (intExtra2 == 4) {
            stringExtra = "El APK descargado no es válido";
        } else if (intExtra2 == 3) {
            stringExtra = "Instalación cancelada";
        } else if (intExtra2 == 7) {
            stringExtra = "Este APK no es compatible con el dispositivo";
        } else if (intExtra2 == 6) {
            stringExtra = "No hay espacio libre suficiente para instalar";
        } else if (intExtra2 == 5) {
            stringExtra = "La versión instalada está firmada con otra clave: hay que desinstalar Lumbre antes de poner esta";
        } else {
            stringExtra = stringExtra2 == null ? "La instalación falló (código " + intExtra2 + ")" : stringExtra2;
        }
        // Every code other than -1 and 0 ends here as a failure, and its code is kept.
        UpdateInstallState.status = "failure";
        UpdateInstallState.statusCode = intExtra2;
        UpdateInstallState.statusMessage = stringExtra;
    }

    public static final class Companion {}
}
