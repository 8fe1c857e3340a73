/* Stand-in for the plug-in host's handle: runs a plugin's @Command methods by name. */
package app.tauri.plugin;

import app.tauri.annotation.Command;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PluginHandle {
    public final Plugin instance;

    public PluginHandle(Plugin instance) {
        this.instance = instance;
    }

    public void invoke(Invoke invoke) {
        Method method;
        try {
            method = instance.getClass().getMethod(invoke.command, Invoke.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        if (method == null || !method.isAnnotationPresent(Command.class)) {
            invoke.reject("No command " + invoke.command);
            return;
        }
        try {
            method.invoke(instance, invoke);
        } catch (InvocationTargetException e) {
            invoke.reject(String.valueOf(e.getCause()));
        } catch (IllegalAccessException e) {
            invoke.reject(e.toString());
        }
    }
}
