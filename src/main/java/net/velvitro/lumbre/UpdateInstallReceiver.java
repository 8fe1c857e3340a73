/*
 * Turns package installer result broadcasts into a status string, code and message stored in the
 * shared fields of UpdateInstallState. A pending-confirmation result launches the system
 * confirmation screen. Success clears the message, and each failure code gets a fixed message, the
 * system's own message, or generic text.
 */
package net.velvitro.lumbre;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;

public final class UpdateInstallReceiver extends BroadcastReceiver {
    public static final int STATUS_SUCCESS = 0;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String message;
        // A missing status extra yields -1, which is the value of STATUS_PENDING_USER_ACTION, so
        // it takes the confirmation branch.
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", -1);
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            Intent confirmIntent = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
            if (confirmIntent == null) {
                UpdateInstallState.status = "failure";
                UpdateInstallState.statusCode = status;
                UpdateInstallState.statusMessage = "Android pidió confirmación pero no mandó la pantalla";
                return;
            }
            // The receiver's context is not an activity, so the confirmation screen needs a new
            // task to start.
            confirmIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(confirmIntent);
                // Only status is set here; statusCode and statusMessage keep whatever an earlier
                // result left.
                UpdateInstallState.status = "pending";
                return;
            } catch (Exception e) {
                UpdateInstallState.status = "failure";
                UpdateInstallState.statusCode = status;
                UpdateInstallState.statusMessage = "No se pudo abrir la pantalla de instalación: " + e.getMessage();
                return;
            }
        }
        // Zero matches PackageInstaller's success code; the message is cleared so readers see
        // none.
        if (status == STATUS_SUCCESS) {
            UpdateInstallState.status = "success";
            UpdateInstallState.statusCode = 0;
            UpdateInstallState.statusMessage = null;
            return;
        }
        // The system message is used only for codes that have no fixed message below.
        String systemMessage = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        if (status == PackageInstaller.STATUS_FAILURE_BLOCKED) {
            message = "El sistema bloqueó la instalación";
        } else if (status == PackageInstaller.STATUS_FAILURE_INVALID) {
            message = "El APK descargado no es válido";
        } else if (status == PackageInstaller.STATUS_FAILURE_ABORTED) {
            message = "Instalación cancelada";
        } else if (status == PackageInstaller.STATUS_FAILURE_INCOMPATIBLE) {
            message = "Este APK no es compatible con el dispositivo";
        } else if (status == PackageInstaller.STATUS_FAILURE_STORAGE) {
            message = "No hay espacio libre suficiente para instalar";
        } else if (status == PackageInstaller.STATUS_FAILURE_CONFLICT) {
            message = "La versión instalada está firmada con otra clave: hay que desinstalar Lumbre antes de poner esta";
        } else {
            // For example, status 1 with no system message gives the generic text ending in
            // "(código 1)".
            message = systemMessage == null ? "La instalación falló (código " + status + ")" : systemMessage;
        }
        // Every failure path stores the raw status code alongside its message.
        UpdateInstallState.status = "failure";
        UpdateInstallState.statusCode = status;
        UpdateInstallState.statusMessage = message;
    }

    public static final class Companion {}
}
