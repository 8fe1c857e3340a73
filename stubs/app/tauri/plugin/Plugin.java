/* Stand-in for the plug-in host's plugin base class: a plugin is built with the activity it serves. */
package app.tauri.plugin;

import android.app.Activity;

public abstract class Plugin {
    /**
     * The activity is dropped here; Tauri's Plugin keeps it.
     */
    public Plugin(Activity activity) {}
}
