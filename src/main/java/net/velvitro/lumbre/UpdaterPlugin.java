/*
 * Tauri plugin that downloads and installs APK updates for the app. The download command hands the
 * APK to Android's DownloadManager under the app's external files "updates" folder, and records
 * the download id, file path and version in the "lumbre-updater" preferences. The state command
 * reads those preferences, the DownloadManager row and the static UpdateInstallState fields to
 * report progress, along with the app's version, signing-certificate hash and install permission.
 * The install command checks the file, the permission and the expected hash, then starts a
 * TaskRunnable on a new thread. The cancel command clears the preferences and the file, and resets
 * UpdateInstallState.
 */
package net.velvitro.lumbre;

import app.tasks.TaskRunnable;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;

import app.tauri.annotation.Command;
import app.tauri.annotation.TauriPlugin;
import app.tauri.plugin.Invoke;
import app.tauri.plugin.JSObject;
import app.tauri.plugin.Plugin;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Pattern;

@TauriPlugin
public final class UpdaterPlugin extends Plugin {
    /**
     * Used for every system service lookup, for the preferences and for package queries, so the
     * plugin needs a live activity.
     */
    public final Activity activity;

    public UpdaterPlugin(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Emits two lowercase hex characters per byte, high nibble first. Masking with 0xff stops sign
     * extension: byte -89 becomes 167, so 167 >>> 4 = 10 gives 'a' and -89 & 0xf = 7 gives '7',
     * producing "a7". An empty array yields "".
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            char[] hexDigits = UpdaterPluginKt.hexDigits;
            builder.append(hexDigits[(b & 0xff) >>> 4]);
            builder.append(hexDigits[b & 0xf]);
        }
        return builder.toString();
    }

    @Command
    public final void cancel(Invoke invoke) {
        // "download" is the DOWNLOAD_SERVICE name. If the service is not a DownloadManager, null
        // is passed, which skips removal of the queue entry but still deletes the file and the
        // keys.
        Object systemService = activity.getSystemService("download");
        clearDownload(systemService instanceof DownloadManager ? (DownloadManager) systemService : null);
        UpdateInstallState.status = "idle";
        UpdateInstallState.statusCode = -1;
        UpdateInstallState.statusMessage = null;
        invoke.resolve();
    }

    @Command
    public final void download(Invoke invoke) {
        Activity activity = this.activity;
        UpdaterDownloadArgs args = invoke.parseArgs(UpdaterDownloadArgs.class);
        // An empty URL is rejected before any service, storage or preference is touched.
        if (args.getUrl().length() == 0) {
            invoke.reject("URL vac\u00eda");
            return;
        }
        Object systemService = activity.getSystemService("download");
        DownloadManager manager;
        if (systemService instanceof DownloadManager) {
            manager = (DownloadManager) systemService;
        } else {
            manager = null;
        }
        if (manager == null) {
            invoke.reject("El gestor de descargas de Android no est\u00e1 disponible (\u00bfdesactivado en Ajustes?)");
            return;
        }
        // getExternalFilesDir returns null when shared storage is not currently available.
        File externalFilesDir = activity.getExternalFilesDir(null);
        if (externalFilesDir == null) {
            invoke.reject("El almacenamiento de la app no est\u00e1 disponible ahora mismo");
            return;
        }
        File updatesDir = new File(externalFilesDir, "updates");
        // The result of mkdirs is ignored, since an already existing folder is fine.
        updatesDir.mkdirs();
        // Twice the expected APK size plus 64 MiB of headroom
        long requiredBytes = args.getExpectedSize() * 2 + 67108864L;
        // The value -1 survives if StatFs throws. The check below then lets the download go ahead
        // instead of rejecting on unknown free space.
        long availableBytes = -1L;
        try {
            availableBytes = new StatFs(updatesDir.getAbsolutePath()).getAvailableBytes();
        } catch (Exception e) {}
        if (0L <= availableBytes && availableBytes < requiredBytes) {
            // Worked example: an expected size of 100,000,000 bytes requires 267,108,864 bytes,
            // which is reported as "~267 MB" in decimal megabytes, even though the headroom was
            // counted in binary MiB.
            long bytesPerMb = 1000000;
            invoke.reject("Sin espacio: hacen falta ~" + requiredBytes / bytesPerMb + " MB libres y hay " + availableBytes / bytesPerMb + " MB");
            return;
        }
        // Clearing first removes any previous queue entry and its file, so only one download is
        // tracked at a time. The keys are written again after the enqueue succeeds.
        clearDownload(manager);
        String version = args.getVersion();
        String fileVersion = version.length() == 0 ? "update" : version;
        Pattern pattern = Pattern.compile("[^A-Za-z0-9._-]");
        // Every character outside letters, digits, dot, underscore and hyphen becomes "_": "1.2
        // beta/3" gives "Lumbre_1.2_beta_3_universal.apk", and an empty version gives
        // "Lumbre_update_universal.apk". The notification title uses the raw version.
        String safeVersion = pattern.matcher(fileVersion).replaceAll("_");
        String fileName = "Lumbre_" + safeVersion + "_universal.apk";
        String relativePath = "updates/" + fileName;
        // The notification stays visible during the download and after completion. Metered
        // networks are allowed, but roaming is not.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(args.getUrl()))
                .setTitle("Lumbre " + args.getVersion()).setDescription("Descargando la actualizaci\u00f3n")
                .setDestinationInExternalFilesDir(activity, null, relativePath).setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED).setAllowedOverMetered(true)
                .setAllowedOverRoaming(false);
        long downloadId;
        try {
            downloadId = manager.enqueue(request);
        } catch (Exception e) {
            // On failure, nothing has been written to the preferences yet, and the earlier
            // download was already cleared.
            invoke.reject("No se pudo encolar la descarga: " + e.getMessage());
            return;
        }
        // The stored path is rebuilt from the same folder and relative path given to
        // setDestinationInExternalFilesDir. With a null type, that call writes directly under the
        // files folder, so the path matches the real file. Because apply writes asynchronously, a
        // later state call in this process still reads the new values from memory.
        getPrefs().edit().putLong("downloadId", downloadId)
                .putString("downloadPath", new File(externalFilesDir, relativePath).getAbsolutePath())
                .putString("downloadVersion", args.getVersion()).apply();
        // Resetting the install status keeps state from reporting the outcome of an older install
        // next to a fresh download.
        UpdateInstallState.status = "idle";
        UpdateInstallState.statusCode = -1;
        UpdateInstallState.statusMessage = null;
        invoke.resolve();
    }

    /**
     * Accepts a null manager. The steps are: remove the recorded queue entry, delete the file at
     * the stored path, then drop all three keys. Each step swallows its own exception, so a failed
     * removal still lets the file and the keys go.
     */
    public final void clearDownload(DownloadManager manager) {
        long downloadId = getPrefs().getLong("downloadId", -1L);
        if (downloadId >= 0L && manager != null) {
            try {
                manager.remove(downloadId);
            } catch (Exception e) {}
        }
        String downloadPath = getPrefs().getString("downloadPath", null);
        if (downloadPath != null) {
            try {
                new File(downloadPath).delete();
            } catch (Exception e) {}
        }
        // Once downloadId is removed, state falls back to -1 and reports the download as "idle".
        getPrefs().edit().remove("downloadId").remove("downloadPath").remove("downloadVersion").apply();
    }

    public final SharedPreferences getPrefs() {
        // Mode 0 is MODE_PRIVATE. Every caller reads and writes this same named store.
        return activity.getSharedPreferences("lumbre-updater", 0);
    }

    @Command
    public final void install(Invoke invoke) {
        UpdaterInstallArgs args = invoke.parseArgs(UpdaterInstallArgs.class);
        File apkFile = new File(args.getPath());
        if (!apkFile.isFile()) {
            invoke.reject("El APK descargado ya no est\u00e1 en " + args.getPath());
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? !activity.getPackageManager().canRequestPackageInstalls() : false) {
            invoke.reject("Falta el permiso de instalar aplicaciones desconocidas");
            return;
        }
        // The expected hash is trimmed and lowercased, so a value with surrounding spaces or
        // uppercase hex is normalized to the same lowercase alphabet that toHex produces.
        String expectedSha256 = args.getSha256().trim().toLowerCase(Locale.ROOT);
        if (expectedSha256.length() == 0) {
            invoke.reject("No se instala sin el sha256 esperado: sin \u00e9l no se puede comprobar que el APK que se copia sea el que se verific\u00f3");
            return;
        }
        // The status is set before the thread starts, so a state call made right after this
        // resolves already sees "preparing" and not a stale value.
        UpdateInstallState.status = "preparing";
        UpdateInstallState.statusCode = -1;
        UpdateInstallState.statusMessage = null;
        new Thread(new TaskRunnable(this, apkFile, expectedSha256, 3)).start();
        // This resolves as soon as the thread is started. The caller sees later progress only
        // through the "install" block returned by state.
        invoke.resolve();
    }

    @Command
    public final void openInstallSettings(Invoke invoke) {
        Activity activity = this.activity;
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                        Uri.parse("package:" + activity.getPackageName()));
            } else {
                intent = new Intent("android.settings.SECURITY_SETTINGS");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            invoke.resolve();
        } catch (Exception e) {
            invoke.reject("No se pudo abrir el ajuste de instalaci\u00f3n: " + e.getMessage());
        }
    }

    @Command
    public final void state(Invoke invoke) throws IOException {
        String pendingVersion = getPrefs().getString("downloadVersion", "");
        // getString can still return null if the stored value itself is null, so it is normalized
        // to "".
        if (pendingVersion == null) {
            pendingVersion = "";
        }
        if (pendingVersion.length() != 0) {
            Context context = this.activity;
            String installedVersion;
            try {
                installedVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (installedVersion == null) {
                    installedVersion = "";
                }
            } catch (PackageManager.NameNotFoundException e) {
                installedVersion = "";
            }
            // The downloaded update is already installed, so its APK is no longer needed
            if (pendingVersion.equals(installedVersion)) {
                Object systemService = this.activity.getSystemService("download");
                clearDownload(systemService instanceof DownloadManager ? (DownloadManager) systemService : null);
            }
        }
        JSObject response = new JSObject();
        Context context = this.activity;
        long versionCode = -1L;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // On API 28+, getLongVersionCode also carries versionCodeMajor in its upper 32 bits.
            // Older versions only have the int versionCode. The value stays -1 if the package
            // lookup fails.
            versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {}
        response.put("versionCode", versionCode);
        Context nameContext = this.activity;
        String versionName;
        try {
            versionName = nameContext.getPackageManager().getPackageInfo(nameContext.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        response.put("versionName", versionName);
        Context certContext = this.activity;
        String certSha256;
        try {
            PackageManager packageManager = certContext.getPackageManager();
            byte[] certBytes;
            // Only the first signer's certificate is hashed. A missing SigningInfo, a null or
            // empty signer array, or any exception yields "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // GET_SIGNING_CERTIFICATES
                SigningInfo signingInfo = packageManager.getPackageInfo(certContext.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                if (signingInfo != null) {
                    Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                    if (apkContentsSigners != null) {
                        Signature signature;
                        if (apkContentsSigners.length == 0) {
                            signature = null;
                        } else {
                            signature = apkContentsSigners[0];
                        }
                        if (signature != null) {
                            certBytes = signature.toByteArray();
                        } else {
                            certBytes = null;
                        }
                    } else {
                        certBytes = null;
                    }
                } else {
                    certBytes = null;
                }
            } else {
                // GET_SIGNATURES
                Signature[] signatures = packageManager.getPackageInfo(certContext.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                if (signatures != null) {
                    Signature signature;
                    if (signatures.length == 0) {
                        signature = null;
                    } else {
                        signature = signatures[0];
                    }
                    if (signature != null) {
                        certBytes = signature.toByteArray();
                    } else {
                        certBytes = null;
                    }
                } else {
                    certBytes = null;
                }
            }
            if (certBytes != null) {
                // The SHA-256 of the encoded certificate is 32 bytes, which becomes 64 lowercase
                // hex characters.
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(certBytes);
                certSha256 = toHex(digest);
            } else {
                certSha256 = "";
            }
        } catch (Exception e) {
            certSha256 = "";
        }
        response.put("certSha256", certSha256);
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 26 there is no per-app install permission, so the value is reported as true.
        response.put("canRequestInstalls", sdkInt >= Build.VERSION_CODES.O ? this.activity.getPackageManager().canRequestPackageInstalls() : true);
        response.put("sdkInt", sdkInt);
        Object connectivityService = this.activity.getSystemService("connectivity");
        ConnectivityManager connectivityManager;
        if (connectivityService instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) connectivityService;
        } else {
            connectivityManager = null;
        }
        // Reports false when no ConnectivityManager is available.
        response.put("meteredNetwork", connectivityManager != null ? connectivityManager.isActiveNetworkMetered() : false);
        JSObject download = new JSObject();
        long downloadId = getPrefs().getLong("downloadId", -1L);
        String downloadPath = getPrefs().getString("downloadPath", null);
        String downloadVersion = getPrefs().getString("downloadVersion", "");
        download.put("version", downloadVersion == null ? "" : downloadVersion);
        // With no recorded id, the download is reported as idle with zero counts, but the stored
        // version is still included.
        if (downloadId < 0L) {
            download.put("state", "idle");
            download.put("downloaded", 0L);
            download.put("total", 0L);
        } else {
            Object downloadService = this.activity.getSystemService("download");
            DownloadManager downloadManager;
            if (downloadService instanceof DownloadManager) {
                downloadManager = (DownloadManager) downloadService;
            } else {
                downloadManager = null;
            }
            Cursor cursor;
            if (downloadManager != null) {
                cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
            } else {
                cursor = null;
            }
            // If the row is gone, for example because the entry was removed from the download
            // queue, the download is reported as idle. try-with-resources closes the cursor in the
            // found case, and the else branch closes it by hand.
            if (cursor != null && cursor.moveToFirst()) {
                try (Cursor downloadCursor = cursor) {
                    int status = downloadCursor.getInt(downloadCursor.getColumnIndexOrThrow("status"));
                    long bytesSoFar = downloadCursor.getLong(downloadCursor.getColumnIndexOrThrow("bytes_so_far"));
                    // DownloadManager reports total_size as -1 until the size is known, and that
                    // value is passed through unchanged.
                    long totalSize = downloadCursor.getLong(downloadCursor.getColumnIndexOrThrow("total_size"));
                    int reason = downloadCursor.getInt(downloadCursor.getColumnIndexOrThrow("reason"));
                    download.put("downloaded", bytesSoFar);
                    download.put("total", totalSize);
                    // STATUS_SUCCESSFUL maps to "ready" with the path, and STATUS_FAILED maps to
                    // "error" with a message chosen by reason. Pending, running and paused all map
                    // to "running".
                    if (status != DownloadManager.STATUS_SUCCESSFUL) {
                        if (status != DownloadManager.STATUS_FAILED) {
                            download.put("state", "running");
                        } else {
                            download.put("state", "error");
                            String error;
                            switch (reason) {
                                case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                                    error = "El servidor respondi\u00f3 algo inesperado";
                                    break;
                                case DownloadManager.ERROR_HTTP_DATA_ERROR:
                                    error = "Error de red durante la descarga";
                                    break;
                                case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                                    error = "Demasiadas redirecciones";
                                    break;
                                case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                                    error = "No hay espacio libre suficiente";
                                    break;
                                case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                                    error = "No hay almacenamiento disponible";
                                    break;
                                case DownloadManager.ERROR_CANNOT_RESUME:
                                    error = "No se pudo reanudar la descarga";
                                    break;
                                case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                                    error = "Ya hab\u00eda un fichero con ese nombre";
                                    break;
                                default:
                                    // Unlisted reasons, such as ERROR_UNKNOWN, fall through to a
                                    // message carrying the numeric code.
                                    error = "La descarga fall\u00f3 (c\u00f3digo " + reason + ")";
                                    break;
                            }
                            download.put("error", error);
                        }
                    } else {
                        download.put("state", "ready");
                        // The path is only included in the ready state, and a missing path is sent
                        // as "".
                        download.put("path", downloadPath == null ? "" : downloadPath);
                    }
                }
            } else {
                if (cursor != null) {
                    cursor.close();
                }
                download.put("state", "idle");
                download.put("downloaded", 0L);
                download.put("total", 0L);
            }
        }
        response.put("download", download);
        JSObject install = new JSObject();
        // Copies the static UpdateInstallState fields as they are at this moment, with a null
        // message sent as "".
        install.put("state", UpdateInstallState.status);
        install.put("status", UpdateInstallState.statusCode);
        String message = UpdateInstallState.statusMessage;
        install.put("message", message == null ? "" : message);
        response.put("install", install);
        invoke.resolve(response);
    }
}
