/* Stand-in for the plug-in host's plugin registry: `c` maps each plugin's name to its handle. */
package app.tauri.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PluginManager {
    public static final Map<String, PluginHandle> c = new LinkedHashMap<>();

    private PluginManager() {}

    public static void load(String name, Plugin plugin) {
        c.put(name, new PluginHandle(plugin));
    }

    /** Runs one command as the page's call would, and hands back its Invoke to await the answer. */
    public static Invoke run(String pluginName, String command, String argsJson) {
        Invoke invoke = new Invoke(command, argsJson);
        PluginHandle handle = c.get(pluginName);
        if (handle == null) {
            invoke.reject("No plugin " + pluginName);
        } else {
            handle.invoke(invoke);
        }
        return invoke;
    }
}
