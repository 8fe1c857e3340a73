package net.velvitro.lumbre;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.tauri.plugin.PluginHandle;
import app.tauri.plugin.PluginManager;

/**
 * All three callbacks share one body, and none of them changes plugin or owner state.
 */
public final class TauriLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onResume(LifecycleOwner owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        for (PluginHandle handle : PluginManager.c.values()) {
            // Registered plugins are only walked through; nothing is done per plugin.
        }
    }
}
