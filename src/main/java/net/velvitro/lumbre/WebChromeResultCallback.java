/*
 * Delivers an activity result to RustWebChromeClient's listeners. For kind 0, the result is a map
 * of permission to Boolean, reduced to one granted flag. For every other kind, the result is
 * forwarded as an ActivityResult. If the matching listener is null, the result is dropped.
 */
package net.velvitro.lumbre;

import java.util.Map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class WebChromeResultCallback implements ActivityResultCallback<Object> {
    public final int kind;
    public final RustWebChromeClient client;

    public WebChromeResultCallback(RustWebChromeClient client, int kind) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onActivityResult(Object o) {
        int kind = this.kind;
        RustWebChromeClient client = this.client;
        switch (kind) {
            case 0:
                {
                    // Permission request: granted only if every permission was granted
                    Map<?, ?> isGranted = (Map<?, ?>) o;
                    // The listener is checked before the map is read, so with no listener the map
                    // is never inspected.
                    if (client.permissionListener != null) {
                        boolean granted = true;
                        // Granted is a logical AND over all values: {camera: true, mic: false}
                        // gives false. An empty map leaves it true.
                        for (Map.Entry<?, ?> entry : isGranted.entrySet()) {
                            if (!(Boolean) entry.getValue()) {
                                granted = false;
                            }
                        }
                        RustWebChromeClient.PermissionListener listener = client.permissionListener;
                        listener.onPermissionResult(granted);
                    }
                    return;
                }
            default:
                {
                    // The kind must match the contract the launcher was registered with. A
                    // non-zero kind expects an ActivityResult, and a kind of 0 expects a Map,
                    // otherwise the cast fails.
                    ActivityResult activityResult = (ActivityResult) o;
                    RustWebChromeClient.ActivityResultListener listener = client.activityResultListener;
                    if (listener != null) {
                        listener.onActivityResult(activityResult);
                    }
                    return;
                }
        }
    }
}
