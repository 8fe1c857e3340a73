/*
 * onCreate wires things in a fixed order. Lifecycle observers come first, then the web view with
 * its chrome client set as content, then a layout listener on the content view, and last the two
 * plugins.
 */
package net.velvitro.lumbre;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.tauri.plugin.PluginManager;

/**
 * The shell: one web view for the page, the native core and the plugins following the
 * activity's lifecycle, and the bottom corners kept free of back gestures on every layout.
 */
public class MainActivity extends ComponentActivity {
    public RustWebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLifecycle().addObserver(WryLifecycleObserver.instance);
        getLifecycle().addObserver(new TauriLifecycleObserver());
        webView = new RustWebView(this);
        // The chrome client's constructor registers activity-result launchers on this activity, so
        // it is built here during creation.
        webView.setWebChromeClient(new RustWebChromeClient(this));
        setContentView(webView);
        View content = findViewById(android.R.id.content);
        // The listener runs on every global layout pass, so it responds to each layout change of
        // the content view.
        content.getViewTreeObserver().addOnGlobalLayoutListener(new GestureExclusionLayoutListener(content, this));
        PluginManager.load("system-bars", new SystemBarsPlugin(this));
        PluginManager.load("updater", new UpdaterPlugin(this));
    }
}
