/*
 * Stand-in for the plug-in host's command call: it carries the call's JSON arguments and records the
 * one answer (resolve or reject) for the caller.
 */
package app.tauri.plugin;

import com.google.gson.Gson;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Invoke {
    private static final Gson GSON = new Gson();
    public final String command;
    private final String argsJson;
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile JSObject data;
    private volatile String error;

    public Invoke(String command, String argsJson) {
        this.command = command;
        this.argsJson = argsJson == null || argsJson.isEmpty() ? "{}" : argsJson;
    }

    /** Fills a new @InvokeArg object from the call's arguments; keys that are absent keep its defaults. */
    public <T> T parseArgs(Class<T> type) {
        return GSON.fromJson(argsJson, type);
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void resolve(JSObject result) {
        data = result;
        answered.countDown();
    }

    public void reject(String message) {
        error = message;
        answered.countDown();
    }

    /** The answer as the page would get it: {"ok": data} or {"error": message}; null while unanswered. */
    public JSObject answer(long timeoutMillis) throws InterruptedException {
        if (!answered.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            return null;
        }
        return error != null ? new JSObject().put("error", error) : new JSObject().put("ok", data);
    }
}
