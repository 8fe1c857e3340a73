/*
 * Checks MainActivity's native shell under Robolectric, with a fresh activity for every test. The
 * areas covered are lifecycle forwarding to Rust, plug-in registration, bottom-corner gesture
 * exclusion and the system-bars appearance command. They also include the WebChromeClient's JS
 * dialogs, its camera and microphone permission path, its file chooser, and loading a URL from
 * another thread. The helpers answerDialog and askCameraAndMicrophone each drive one page prompt
 * to its end and return a word for how it was settled. Most steps idle the main looper before
 * asserting, because the activity's responses are posted there.
 */
package net.velvitro.lumbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import app.tauri.plugin.JSObject;
import app.tauri.plugin.PluginManager;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NativeShellTest {
    private MainActivity activity;

    @Before
    public void start() {
        // Rust.calls is static and would keep entries from earlier tests, so it is cleared before
        // the activity is built.
        Rust.calls.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startForwardsLifecycleRegistersPluginsAndExcludesBottomCorners() {
        assertEquals(Arrays.asList("create", "wryCreate", "start", "resume"), Rust.calls);
        assertTrue(PluginManager.c.containsKey("system-bars") && PluginManager.c.containsKey("updater"));
        View view = activity.findViewById(android.R.id.content);
        // Laying the content view out at 1080×2400 and firing the global-layout callback gives the
        // exclusion rects something to size against. At density 2, for example, edge is 48 and top
        // is 2400−400 = 2000, giving (0,2000,48,2400) and (1032,2000,1080,2400).
        view.layout(0, 0, 1080, 2400);
        view.getViewTreeObserver().dispatchOnGlobalLayout();
        float density = activity.getResources().getDisplayMetrics().density;
        int edge = (int) (24 * density);
        int top = 2400 - (int) (200 * density);
        assertEquals(Arrays.asList(new Rect(0, top, edge, 2400), new Rect(1080 - edge, top, 1080, 2400)),
                view.getSystemGestureExclusionRects());
    }

    @Test
    public void setAppearanceSwitchesBarIconsAndDefaultsToLight() throws Exception {
        WindowInsetsControllerCompat controller =
                WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView());
        // "light": false must turn off light icons on both the status and navigation bars.
        JSObject answer = PluginManager.run("system-bars", "setAppearance", "{\"light\": false}").answer(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(answer.has("ok"));
        assertFalse(controller.isAppearanceLightStatusBars());
        assertFalse(controller.isAppearanceLightNavigationBars());
        // Empty args must fall back to light icons, which is the default the test name refers to.
        PluginManager.run("system-bars", "setAppearance", "{}").answer(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.isAppearanceLightStatusBars());
    }

    /** How the page's dialog call was settled: confirm runs the real receiver, cancel is recorded by the shadow. */
    private static String outcome(JsResult result, boolean[] confirmed) {
        // confirmed[0] is set only by the JsResult's receiver, which runs on confirm. A cancel
        // leaves it unset, so the shadow's wasCancelled flag is checked instead; the result is
        // null if neither happened.
        return confirmed[0] ? "confirm" : shadowOf(result).wasCancelled() ? "cancel" : null;
    }

    private String answerDialog(RustWebChromeClient client, boolean confirm, int button) {
        boolean[] confirmed = new boolean[1];
        JsResult result = new JsResult(r -> confirmed[0] = true);
        if (confirm) {
            client.onJsConfirm(null, "about:blank", "¿seguro?", result);
        } else {
            // onJsAlert must report the alert as handled; the return value of onJsConfirm is not
            // checked.
            assertTrue(client.onJsAlert(null, "about:blank", "hola", result));
        }
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(confirm ? "¿seguro?" : "hola", shadowOf(dialog).getMessage().toString());
        // The dialog's own button is clicked, and idling afterwards lets the click settle the
        // JsResult and dismiss the dialog before the asserts.
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return outcome(result, confirmed);
    }

    @Test
    public void jsAlertAndConfirmSettleThroughTheirDialogButtons() {
        RustWebChromeClient client = (RustWebChromeClient) shadowOf(activity.webView).getWebChromeClient();
        // An alert's positive button counts as a confirm, just as it does for a confirm dialog.
        assertEquals("confirm", answerDialog(client, false, DialogInterface.BUTTON_POSITIVE));
        assertEquals("cancel", answerDialog(client, true, DialogInterface.BUTTON_NEGATIVE));
        assertEquals("confirm", answerDialog(client, true, DialogInterface.BUTTON_POSITIVE));
    }

    private String askCameraAndMicrophone(RustWebChromeClient client, int camera, int microphone) {
        String[] resources = {PermissionRequest.RESOURCE_VIDEO_CAPTURE, PermissionRequest.RESOURCE_AUDIO_CAPTURE};
        String[] outcome = new String[1];
        client.onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://app.local"); }
            @Override public String[] getResources() { return resources; }
            // Granting every requested resource gives "grant" and granting only some gives
            // "partial", so the "deny" expected below shows that one refused permission denies the
            // whole page request.
            @Override public void grant(String[] granted) { outcome[0] = Arrays.equals(resources, granted) ? "grant" : "partial"; }
            @Override public void deny() { outcome[0] = "deny"; }
        });
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(asked.requestedPermissions));
        // The result goes back through the activity under the request code it used, which is the
        // path that settles the pending PermissionRequest.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {camera, microphone});
        shadowOf(Looper.getMainLooper()).idle();
        return outcome[0];
    }

    @Test
    public void pageRequestsGoThroughActivityResults() {
        RustWebChromeClient client = (RustWebChromeClient) shadowOf(activity.webView).getWebChromeClient();
        assertEquals("deny", askCameraAndMicrophone(client, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED));
        assertEquals("grant", askCameraAndMicrophone(client, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED));

        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // filterEquals compares action, data, type, class and categories but not extras, so this
        // proves the chooser started createIntent's intent for a result.
        assertTrue(client.onShowFileChooser(activity.webView, uris -> {}, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return pick; }
        }));
        assertTrue(pick.filterEquals(shadowOf(activity).getNextStartedActivityForResult().intent));
    }

    @Test
    public void loadUrlWithHeadersRunsOnTheUiThread() throws InterruptedException {
        // The call comes from a background thread. No URL is loaded until the main looper is
        // idled, which shows the load is posted to the UI thread rather than run inline.
        Thread caller = new Thread(() -> activity.webView.loadUrlMainThread(
                "https://example.org/app", Collections.singletonMap("X-Lumbre", "1")));
        caller.start();
        caller.join();
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.org/app", shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals("1", shadowOf(activity.webView).getLastAdditionalHttpHeaders().get("X-Lumbre"));
    }
}
