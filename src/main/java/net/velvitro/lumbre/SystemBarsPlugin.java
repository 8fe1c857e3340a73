/*
 * Exposes a command that switches the status and navigation bar icons between light and dark. The
 * arguments are parsed on the calling thread, and the window change is posted to the UI thread.
 * The call is then resolved right away.
 */
package net.velvitro.lumbre;

import android.app.Activity;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.Plugin;

@TauriPlugin
public final class SystemBarsPlugin extends Plugin {
    public final Activity activity;

    public SystemBarsPlugin(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Command
    public final void setAppearance(Invoke invoke) {
        SystemBarsAppearanceArgs systemBarsAppearanceArgs = invoke.parseArgs(SystemBarsAppearanceArgs.class);
        // Inset appearance must be changed on the UI thread, so the change is posted here;
        // invoke.resolve below runs without waiting for it.
        this.activity.runOnUiThread(() -> {
            // Light appearance means dark icons on the status and navigation bars.
            Window window = this.activity.getWindow();
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());
            controller.setAppearanceLightStatusBars(systemBarsAppearanceArgs.getLight());
            controller.setAppearanceLightNavigationBars(systemBarsAppearanceArgs.getLight());
        });
        invoke.resolve();
    }
}
