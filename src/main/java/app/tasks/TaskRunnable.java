/*
 * Runs one of five jobs chosen by mode, reading its operands from target, input and extra, whose
 * types depend on the mode. Mode 0 runs a handler on an intent and then completes a J2.i. Mode 1
 * hands an event to a named transport backend and reports the outcome to callback. Mode 2 loads a
 * URL with headers in a RustWebView. Mode 3 streams an APK into a PackageInstaller session, checks
 * its SHA-256 and commits it. Any other mode passes a thread pool to a font-loading config. Only
 * mode 1 reads callback, which only the first constructor sets.
 */
package app.tasks;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import net.velvitro.lumbre.RustWebView;
import net.velvitro.lumbre.UpdateInstallReceiver;
import net.velvitro.lumbre.UpdateInstallState;
import net.velvitro.lumbre.UpdaterPlugin;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object target, input, extra;
    public final B3.h_2 callback;

    /**
     * Always builds mode 1. callback hears how scheduling went: null once the event is stored,
     * else the error.
     */
    public TaskRunnable(h2.b_2 target, c2.i input, B3.h_2 callback, c2.h_2 payload) {
        mode = 1;
        this.target = target;
        this.input = input;
        this.extra = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                G3.k_2 handler = (G3.k_2) target;
                Intent intent = (Intent) input;
                J2.i completer = (J2.i) extra;
                try {
                    handler.b(intent);
                } finally {
                    // The finally completes the completer with null even when handler.b throws;
                    // that exception still propagates out of run afterwards.
                    completer.a(null);
                }
                break;
            case 1:
                h2.b_2 scheduler = (h2.b_2) target;
                c2.i transportContext = (c2.i) input;
                String backendName = transportContext.a;
                c2.h_2 event = (c2.h_2) extra;
                // getClass() serves only as a null check: a null target throws here, inside the
                // try, so the catch reports it to callback.
                scheduler.getClass();
                Logger logger = h2.b_2.f;
                try {
                    // The backend is looked up by the name held in the transport context's a
                    // field.
                    d2.f_2 backend = scheduler.c.a(backendName);
                    // A missing backend is logged and reported to the callback. The event is
                    // dropped and run returns normally.
                    if (backend == null) {
                        String error = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(error);
                        // reported, not thrown
                        callback.a(new IllegalArgumentException(error));
                    } else {
                        c2.h_2 decorated = ((a2.c_2) backend).a(event);
                        k2.c_2 guard = scheduler.e;
                        h2.a_2 criticalSection = new h2.a_2(scheduler, transportContext, decorated, 0);
                        ((j2.h_2) guard).f(criticalSection);
                        // Success is reported only after guard.f returns without throwing; a throw
                        // skips this and reaches the catch instead.
                        callback.a(null);
                    }
                } catch (Exception e) {
                    // Exceptions from scheduling are logged and reported to the callback here.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.a(e);
                }
                break;
            case 2:
                RustWebView webView = (RustWebView) target;
                String url = (String) input;
                Map buildHeaders = (Map) extra;
                int webViewInit = RustWebView.classInitMarker;
                webView.loadUrl(url, buildHeaders);
                break;
            case 3:
                UpdaterPlugin plugin = (UpdaterPlugin) target;
                File apk = (File) input;
                String expectedSha256 = (String) extra;
                PackageInstaller installer = plugin.activity.getPackageManager().getPackageInstaller();
                Intrinsics.checkNotNullExpressionValue(installer, "getPackageInstaller(...)");
                // sessionId stays -1 until createSession succeeds, so the catch abandons only a
                // session that really exists.
                int sessionId = -1;
                try {
                    PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
                    // Names this app's own package as the one the session installs.
                    params.setAppPackageName(plugin.activity.getPackageName());
                    sessionId = installer.createSession(params);
                    PackageInstaller.Session session = installer.openSession(sessionId);
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        long length = apk.length();
                        // The file's current length is declared as the stream size, so the file
                        // must not change size while it is copied.
                        OutputStream output = session.openWrite("lumbre.apk", 0L, length);
                        try {
                            FileInputStream apkInput = new FileInputStream(apk);
                            try {
                                // Each chunk of at most 262144 bytes is fed to both the digest and
                                // the session, so the hash covers exactly the bytes written, with
                                // no second read. A 600 KiB file takes at least three reads.
                                byte[] buffer = new byte[262144];
                                while (true) {
                                    int read = apkInput.read(buffer);
                                    if (read < 0) {
                                        break;
                                    }
                                    digest.update(buffer, 0, read);
                                    output.write(buffer, 0, read);
                                }
                            } catch (Throwable readError) {
                                // closeFinally closes the stream and keeps readError as the
                                // primary exception; a failure while closing is added as
                                // suppressed.
                                CloseableKt.closeFinally(apkInput, readError);
                                throw readError;
                            }
                            apkInput.close();
                            // fsync flushes the written bytes to the session before the stream is
                            // closed and the session committed.
                            session.fsync(output);
                        } catch (Throwable writeError) {
                            CloseableKt.closeFinally(output, writeError);
                            throw writeError;
                        }
                        CloseableKt.closeFinally(output, null);
                        byte[] hash = digest.digest();
                        Intrinsics.checkNotNullExpressionValue(hash, "digest(...)");
                        String hex = UpdaterPlugin.toHex(hash);
                        // This is an exact, case-sensitive string match, so expectedSha256 must
                        // use the same hex form as toHex. On a mismatch the throw happens before
                        // commit, and the catch abandons the session.
                        if (!hex.equals(expectedSha256)) {
                            throw new IllegalStateException("El APK cambió después de verificarse (sha256 " + hex + ", se esperaba " + expectedSha256 + "): no se instala nada.");
                        }
                        int receiverStatus = UpdateInstallReceiver.STATUS_SUCCESS;
                        Activity context = plugin.activity;
                        Intrinsics.checkNotNullParameter(context, "context");
                        Intent action = new Intent(context, UpdateInstallReceiver.class).setAction("net.velvitro.lumbre.INSTALL_RESULT");
                        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
                        // The request code is sessionId, so each session gets its own
                        // PendingIntent. FLAG_MUTABLE is required from Android 12 on so the
                        // installer can add its status extras to the broadcast.
                        PendingIntent broadcast = PendingIntent.getBroadcast(context, sessionId, action,
                                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0)
                                        | PendingIntent.FLAG_UPDATE_CURRENT);
                        IntentSender intentSender = broadcast.getIntentSender();
                        Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                        session.commit(intentSender);
                    } catch (Throwable sessionError) {
                        CloseableKt.closeFinally(session, sessionError);
                        throw sessionError;
                    }
                    session.close();
                    // "pending" means only that the commit was handed off; the result is delivered
                    // later to UpdateInstallReceiver with the INSTALL_RESULT action.
                    UpdateInstallState.status = "pending";
                    break;
                } catch (Exception failure) {
                    if (sessionId != -1) {
                        try {
                            installer.abandonSession(sessionId);
                        } catch (Exception ignored) {
                        }
                    }
                    String message = failure.getMessage();
                    if (message == null) {
                        // A message-less exception falls back to its class name, so an IOException
                        // with no message records "IOException".
                        message = failure.getClass().getSimpleName();
                    }
                    UpdateInstallState.status = "failure";
                    UpdateInstallState.statusCode = 1;
                    UpdateInstallState.statusMessage = message;
                    break;
                }
            default:
                f1.d_2 loader = (f1.d_2) target;
                // This local callback is the x1.V taken from input and shadows the field.
                x1.V callback = (x1.V) input;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) extra;
                try {
                    R0.x_2 config = r4.a_2.i(loader.l);
                    if (config != null) {
                        q0.q_2 metadataLoader = (q0.q_2) config.b;
                        // q is written while holding the lock on metadataLoader.o.
                        synchronized (metadataLoader.o) {
                            metadataLoader.q = threadPoolExecutor;
                        }
                        ((q0.i) config.b).a(new q0.l_2(callback, threadPoolExecutor));
                    } else {
                        // Thrown inside the try so that a null config takes the same path as any
                        // other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                } catch (Throwable throwable) {
                    callback.M(throwable);
                    // On any failure the listener hears the error and the pool is shut down, since
                    // nothing will run on it.
                    threadPoolExecutor.shutdown();
                }
                break;
        }
    }

    public TaskRunnable(Object target, Object input, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.input = input;
        this.extra = extra;
        this.callback = null;
    }
}
