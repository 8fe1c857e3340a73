/*
 * Stand-in for the push library's bind path: hands the intent to the bound handler on a worker
 * thread (TaskRunnable mode 0) and gives back the task that completes when it is handled.
 */
package G3;

import android.content.Context;
import android.content.Intent;

import app.tasks.TaskRunnable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import J2.i;
import J2.r_2;

public final class n_2 {
    /** The service that binding reaches; set by whoever hosts the push service. */
    public static volatile k_2 handler;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private n_2() {}

    public static r_2 a(Context context, Intent intent, boolean highPriority) {
        i completer = new i();
        k_2 bound = handler;
        if (bound == null) {
            throw new IllegalStateException("No push service to bind to in " + context.getPackageName());
        }
        WORKER.execute(new TaskRunnable(bound, intent, completer, 0));
        return completer.task;
    }
}
