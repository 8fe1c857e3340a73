package net.velvitro.lumbre;

import androidx.lifecycle.u_2;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

/**
 * All three callbacks share one body, and none of them changes plugin or owner state.
 */
public final class TauriLifecycleObserver implements androidx.lifecycle.f_2 {
    @Override
    public final void a(u_2 owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }

    @Override
    public final void d(u_2 owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }

    @Override
    public final void f(u_2 owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }
}
