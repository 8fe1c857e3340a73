/*
 * Exercises the "updater" plug-in through PluginManager, and its install-status path through
 * UpdateInstallReceiver, under Robolectric. Each test builds a fresh MainActivity and resets what
 * outlives a test: the shadow's install permission and the static UpdateInstallState. call, ok and
 * error send one command, idle the main looper and unwrap the answer. The tests cover the state
 * report, one tracked download kept in the "lumbre-updater" preferences, and install refused by
 * its checks or verified by sha256 and finished by the installer's status broadcast. The last test
 * covers opening the unknown-sources settings page.
 */
package net.velvitro.lumbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import app.tauri.plugin.JSObject;
import app.tauri.plugin.PluginManager;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class UpdaterPluginTest {
    private MainActivity activity;
    private File updatesDir;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        updatesDir = new File(activity.getExternalFilesDir(null), "updates");
        // The shadow keeps this across tests: each test starts without the permission.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);
        // The static state is put back to what stateReportsTheInstalledAppAndNothingUnderWay
        // expects: "idle", status -1 and a null message, which is reported as "".
        UpdateInstallState.status = "idle";
        UpdateInstallState.statusCode = -1;
        UpdateInstallState.statusMessage = null;
    }

    private static JSONObject call(String command, String args) throws Exception {
        // This waits up to 5 s for the answer, then idles the looper so that work the command
        // posted has run before the caller inspects anything.
        JSObject answer = PluginManager.run("updater", command, args).answer(5000);
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    private static JSONObject ok(String command, String args) throws Exception {
        JSONObject answer = call(command, args);
        // The whole answer is the failure message, so an error answer shows its text when this
        // assertion fails.
        assertTrue(answer.toString(), answer.has("ok"));
        return answer.getJSONObject("ok");
    }

    private static String error(String command, String args) throws Exception {
        return call(command, args).getString("error");
    }

    private void giveFreeSpace(long bytes) {
        // Robolectric's StatFs uses 4096-byte blocks, so this registers bytes/4096 free and
        // available blocks and one more in total. For example, 4096×2500 gives 2500 blocks,
        // 10,240,000 bytes, which is reported as "10 MB" below.
        ShadowStatFs.registerStats(updatesDir, (int) (bytes / 4096) + 1, (int) (bytes / 4096), (int) (bytes / 4096));
    }

    @Test
    public void stateReportsTheInstalledAppAndNothingUnderWay() throws Exception {
        JSONObject state = ok("state", "{}");
        assertEquals("1.0", state.getString("versionName"));
        assertEquals(1, state.getLong("versionCode"));
        assertEquals(false, state.getBoolean("canRequestInstalls"));
        assertEquals("idle", state.getJSONObject("download").getString("state"));
        JSONObject install = state.getJSONObject("install");
        assertEquals("idle", install.getString("state"));
        assertEquals(-1, install.getInt("status"));
        assertEquals("", install.getString("message"));
    }

    @Test
    public void downloadTracksOneSanitisedFileThenCancelDropsIt() throws Exception {
        giveFreeSpace(1L << 30);
        // The second download replaces the first: only one request is left in DownloadManager
        // afterwards.
        ok("download", "{\"url\": \"http://localhost/old.apk\", \"version\": \"1.1\"}");
        ok("download", "{\"url\": \"http://localhost/new.apk\", \"version\": \"1.2 beta/3\", \"expectedSize\": 1000}");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager downloads = shadowOf(manager);
        assertEquals(1, downloads.getRequestCount());
        String path = activity.getSharedPreferences("lumbre-updater", 0).getString("downloadPath", "");
        // The version "1.2 beta/3" is turned into "1.2_beta_3" in the file name, while state below
        // still reports the raw version.
        assertEquals(new File(updatesDir, "Lumbre_1.2_beta_3_universal.apk").getAbsolutePath(), path);

        long id = activity.getSharedPreferences("lumbre-updater", 0).getLong("downloadId", -1);
        JSONObject download = ok("state", "{}").getJSONObject("download");
        assertEquals("running", download.getString("state"));
        assertEquals("1.2 beta/3", download.getString("version"));
        // state reads the DownloadManager status each time it is asked: running, then ready with
        // the stored path, then failed. The failure message carries the reason the shadow reports,
        // 0.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        download = ok("state", "{}").getJSONObject("download");
        assertEquals("ready", download.getString("state"));
        assertEquals(path, download.getString("path"));
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_FAILED);
        assertEquals("La descarga falló (código 0)", ok("state", "{}").getJSONObject("download").getString("error"));

        // cancel removes the request from DownloadManager and returns the download state to idle.
        ok("cancel", "{}");
        assertEquals(0, downloads.getRequestCount());
        assertEquals("idle", ok("state", "{}").getJSONObject("download").getString("state"));
    }

    @Test
    public void downloadIsRefusedWithoutUrlOrSpace() throws Exception {
        // No free space is registered yet, so this shows the empty URL is refused before any space
        // check.
        assertEquals("URL vacía", error("download", "{\"version\": \"1.2\"}"));
        giveFreeSpace(4096 * 2500);
        // Even with expectedSize 1, the command asks for about 67 MB, so a minimum applies rather
        // than the expected size alone.
        assertEquals("Sin espacio: hacen falta ~67 MB libres y hay 10 MB",
                error("download", "{\"url\": \"http://localhost/a.apk\", \"expectedSize\": 1}"));
    }

    private File apk(byte[] content) throws Exception {
        File file = new File(activity.getCacheDir(), "update.apk");
        Files.write(file.toPath(), content);
        return file;
    }

    private static String sha256(byte[] content) throws Exception {
        return UpdaterPlugin.toHex(MessageDigest.getInstance("SHA-256").digest(content));
    }

    private static void awaitInstallThread() throws InterruptedException {
        // Install verifies and streams on another thread while the status reads "preparing". This
        // polls every 10 ms for at most 500 rounds, about 5 s.
        for (int i = 0; i < 500 && "preparing".equals(UpdateInstallState.status); i++) {
            Thread.sleep(10);
        }
    }

    @Test
    public void installStreamsTheCheckedApkAndTheResultShowsInState() throws Exception {
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        byte[] content = "not really an apk".getBytes();
        File file = apk(content);
        // The digest is sent in upper case and padded with spaces, and install still accepts it,
        // so the comparison trims and ignores case.
        String args = "{\"path\": \"" + file.getAbsolutePath() + "\", \"sha256\": \"  " + sha256(content).toUpperCase() + " \"}";
        ok("install", args);
        awaitInstallThread();
        // "pending" is the state after the session is committed and before the installer answers.
        assertEquals("pending", UpdateInstallState.status);
        PackageInstaller installer = activity.getPackageManager().getPackageInstaller();
        // The session id is the request code of the status PendingIntent; FLAG_NO_CREATE fetches
        // the one install registered rather than making a new one.
        int sessionId = installer.getAllSessions().get(0).getSessionId();
        // The installer's part: it answers through the session's status receiver with its status.
        Intent action = new Intent(activity, UpdateInstallReceiver.class).setAction("net.velvitro.lumbre.INSTALL_RESULT");
        PendingIntent.getBroadcast(activity, sessionId, action, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(activity, 0, result(PackageInstaller.STATUS_SUCCESS, null));
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject install = ok("state", "{}").getJSONObject("install");
        assertEquals("success", install.getString("state"));
        assertEquals(0, install.getInt("status"));
    }

    @Test
    public void installIsRefusedOrAbandonedWhenItsChecksFail() throws Exception {
        byte[] content = "apk".getBytes();
        File file = apk(content);
        String path = file.getAbsolutePath();
        // The refusals come in this order: a missing file, then the missing permission, then a
        // blank sha256. Each is an immediate error answer that leaves the status at "idle".
        assertEquals("El APK descargado ya no está en /nope.apk", error("install", "{\"path\": \"/nope.apk\", \"sha256\": \"ab\"}"));
        assertEquals("Falta el permiso de instalar aplicaciones desconocidas",
                error("install", "{\"path\": \"" + path + "\", \"sha256\": \"ab\"}"));
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        assertTrue(error("install", "{\"path\": \"" + path + "\", \"sha256\": \" \"}").startsWith("No se instala sin el sha256"));
        assertEquals("idle", UpdateInstallState.status);

        // A well-formed but wrong digest passes the command itself. The mismatch is found on the
        // install thread, which sets "failure", code 1 and a message naming the file's real
        // sha256, and leaves no session behind.
        ok("install", "{\"path\": \"" + path + "\", \"sha256\": \"" + sha256("other".getBytes()) + "\"}");
        awaitInstallThread();
        assertEquals("failure", UpdateInstallState.status);
        assertEquals(1, UpdateInstallState.statusCode);
        assertTrue(UpdateInstallState.statusMessage.startsWith("El APK cambió después de verificarse (sha256 " + sha256(content)));
        assertTrue(activity.getPackageManager().getPackageInstaller().getAllSessions().isEmpty());
    }

    private static Intent result(int status, String message) {
        Intent intent = new Intent("net.velvitro.lumbre.INSTALL_RESULT").putExtra(PackageInstaller.EXTRA_STATUS, status);
        return message == null ? intent : intent.putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message);
    }

    @Test
    public void receiverTurnsEachStatusIntoTheInstallState() {
        UpdateInstallReceiver receiver = new UpdateInstallReceiver();
        // STATUS_FAILURE_ABORTED (3) gets a fixed message, and the extra message it carries is
        // ignored.
        receiver.onReceive(activity, result(PackageInstaller.STATUS_FAILURE_ABORTED, "ignored"));
        assertEquals("Instalación cancelada", UpdateInstallState.statusMessage);
        assertEquals(3, UpdateInstallState.statusCode);
        // For an unknown status the system's message is used if one is given; otherwise a generic
        // message names the code.
        receiver.onReceive(activity, result(99, "del sistema"));
        assertEquals("del sistema", UpdateInstallState.statusMessage);
        receiver.onReceive(activity, result(99, null));
        assertEquals("La instalación falló (código 99)", UpdateInstallState.statusMessage);
        // Pending user action without EXTRA_INTENT has nothing to show the user, so it becomes a
        // failure.
        receiver.onReceive(activity, result(PackageInstaller.STATUS_PENDING_USER_ACTION, null));
        assertEquals("Android pidió confirmación pero no mandó la pantalla", UpdateInstallState.statusMessage);
        assertEquals("failure", UpdateInstallState.status);

        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // With EXTRA_INTENT, the status stays "pending" and the confirm screen is started through
        // the application context.
        receiver.onReceive(activity, result(PackageInstaller.STATUS_PENDING_USER_ACTION, null).putExtra(Intent.EXTRA_INTENT, confirm));
        assertEquals("pending", UpdateInstallState.status);
        assertEquals(confirm.getAction(), shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
        receiver.onReceive(activity, result(PackageInstaller.STATUS_SUCCESS, null));
        assertEquals("success", UpdateInstallState.status);
    }

    @Test
    public void openInstallSettingsOpensThisAppsUnknownSourcesPage() throws Exception {
        // The settings page is opened for this package through a "package:" URI.
        ok("openInstallSettings", "{}");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", opened.getAction());
        assertEquals("package:net.velvitro.lumbre", opened.getDataString());
    }
}
