/*
 * Creates a web view with JavaScript enabled. It offers a load that posts a TaskRunnable to the
 * view's queue instead of loading directly.
 */
package net.velvitro.lumbre;

import android.content.Context;
import android.webkit.WebView;

import app.tasks.TaskRunnable;

import java.util.Map;

/** The page's web view. Loads may be asked for from any thread; they run on the UI thread. */
public class RustWebView extends WebView {
    public static int classInitMarker;

    public RustWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public void loadUrlMainThread(String url, Map<String, String> headers) {
        // post queues the runnable for the UI thread, so this call returns before the load starts.
        post(new TaskRunnable(this, url, headers, 2));
    }
}
