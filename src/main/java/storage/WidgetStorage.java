/*
 * All members are static helpers. Some work over one private SharedPreferences file holding the
 * token and base URL. The rest work over a widget-cache folder in app files, where each key has a
 * .json body and a fetched-*.txt stamp holding the write time in milliseconds. writeCache writes
 * both files, readCache reads only the body, and clearFetchStamps removes only the stamps, so the
 * bodies stay readable.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What the widgets keep on the device: the sign-in token, the backend's base URL (a setting; empty
 * until it is set) and the last good answer of each request, with the time it was fetched.
 */
public final class WidgetStorage {
    private static final String PREFS = "lumbre-widgets";

    private WidgetStorage() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String readToken(Context context) {
        String token = prefs(context).getString("token", null);
        // An empty stored token is treated as absent, so callers that need a token stop on null.
        return token == null || token.isEmpty() ? null : token;
    }

    public static void writeToken(Context context, String token) {
        prefs(context).edit().putString("token", token).apply();
    }

    public static String baseUrl(Context context) {
        String url = prefs(context).getString("baseUrl", "");
        // Only one trailing slash is removed. For example, api/ becomes api, and api// becomes
        // api/.
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    public static void setBaseUrl(Context context, String url) {
        prefs(context).edit().putString("baseUrl", url).apply();
    }

    public static File cacheDir(Context context) {
        return new File(context.getFilesDir(), "widget-cache");
    }

    /** The file name of a cache key: characters outside [A-Za-z0-9._-] become '_'. */
    public static String cacheFileName(String key) {
        // Different keys can map to the same name and then share one cache file. For example, a:b
        // and a/b both become a_b.
        return key.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    public static String readCache(Context context, String key) {
        File file = new File(cacheDir(context), cacheFileName(key) + ".json");
        try {
            // A missing file and a failed read both give null.
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Forgets when every key was fetched, so each widget load asks the backend again. */
    public static void clearFetchStamps(Context context) {
        // listFiles returns null when the folder does not exist or cannot be listed, which the
        // check below handles.
        File[] stamps = cacheDir(context).listFiles((dir, name) -> name.startsWith("fetched-"));
        if (stamps != null) {
            for (File stamp : stamps) {
                // The result of delete is not checked.
                stamp.delete();
            }
        }
    }

    /** Stores body under key and stamps the fetch time that isFetchedRecently reads. */
    public static void writeCache(Context context, String key, String body) {
        File dir = cacheDir(context);
        // mkdirs lets the first write create the folder. Its result is not checked; a failure
        // shows up as an IOException below.
        dir.mkdirs();
        String name = cacheFileName(key);
        try {
            // The body is written before its stamp. If the stamp write then fails, the new body is
            // left with no stamp or an older one.
            Files.write(new File(dir, name + ".json").toPath(), body.getBytes(StandardCharsets.UTF_8));
            Files.write(new File(dir, "fetched-" + name + ".txt").toPath(),
                    String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A cache that cannot be written only costs a later request.
        }
    }
}
