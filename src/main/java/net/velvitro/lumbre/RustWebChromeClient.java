/*
 * The client owns two launchers, registered on the activity at construction: one for permission
 * requests and one for starting activities such as the file picker. Each request stores its
 * listener in a field before launching, so only the latest request of each kind has a listener.
 * The alert and confirm handlers return true, so the page waits for the dialog's answer.
 */
package net.velvitro.lumbre;

import android.Manifest;
import android.app.AlertDialog;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the page's JS alert and confirm with native dialogs, and runs its permission and file
 * requests through activity results.
 */
public class RustWebChromeClient extends WebChromeClient {
    public interface PermissionListener {
        void onPermissionResult(boolean granted);
    }

    public interface ActivityResultListener {
        void onActivityResult(ActivityResult result);
    }

    public final MainActivity activity;
    /**
     * Holds the listener of the latest permission request only. Each onPermissionRequest replaces
     * it.
     */
    public PermissionListener permissionListener;
    /**
     * Holds the listener of the latest file chooser request only.
     */
    public ActivityResultListener activityResultListener;
    private final ActivityResultLauncher<String[]> permissionLauncher;
    private final ActivityResultLauncher<android.content.Intent> activityLauncher;

    public RustWebChromeClient(MainActivity activity) {
        this.activity = activity;
        // registerForActivityResult must run before the activity is started, so this constructor
        // has to be called during activity creation.
        permissionLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), new WebChromeResultCallback(this, 0)::onActivityResult);
        activityLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), new WebChromeResultCallback(this, 1)::onActivityResult);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Returning true tells the WebView that this client shows the dialog. The page's alert
        // call waits until result is confirmed or cancelled.
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsDialogClickListener(result, 0))
                .setOnCancelListener(dialog -> result.cancel()).show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // OK and Cancel pass different JsDialogClickListener kinds. Dismissing the dialog without
        // a button cancels result.
        new AlertDialog.Builder(activity).setMessage(message)
                .setPositiveButton(android.R.string.ok, new JsDialogClickListener(result, 2))
                .setNegativeButton(android.R.string.cancel, new JsDialogClickListener(result, 1))
                .setOnCancelListener(dialog -> result.cancel()).show();
        return true;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        List<String> permissions = new ArrayList<>();
        // Only video and audio capture map to Android permissions. For example, a request for both
        // asks for CAMERA and RECORD_AUDIO, and any other resource adds nothing.
        for (String resource : request.getResources()) {
            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        permissionListener = granted -> {
            if (granted) {
                // Grants the full set of resources the page asked for.
                request.grant(request.getResources());
            } else {
                request.deny();
            }
        };
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        // parseResult builds the Uri array from the picker's result code and data.
        activityResultListener = result ->
                filePathCallback.onReceiveValue(FileChooserParams.parseResult(result.getResultCode(), result.getData()));
        activityLauncher.launch(params.createIntent());
        // Returning true commits the client to call filePathCallback later, which here happens
        // through the stored listener.
        return true;
    }
}
