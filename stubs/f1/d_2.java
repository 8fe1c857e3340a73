/*
 * Stand-in for the emoji library's background loader: loads the font metadata on a one-thread
 * pool (TaskRunnable's default mode) and reports to the callback.
 */
package f1;

import android.content.Context;

import app.tasks.TaskRunnable;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import x1.V;

public final class d_2 {
    public final Context l;

    public d_2(Context context) {
        this.l = context.getApplicationContext();
    }

    public ThreadPoolExecutor load(V callback) {
        // Uses default threads; the emoji library names its thread, at background priority.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<>());
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new TaskRunnable(this, callback, executor, 4));
        return executor;
    }
}
