/*
 * Stand-in for the transport library's scheduler: each event is handed, on its executor, to the
 * backend registered for its context (TaskRunnable mode 1) and stored under the guard.
 */
package h2;

import app.tasks.TaskRunnable;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import B3.h_2;
import c2.i;
import d2.BackendRegistry;

public final class b_2 {
    public static final Logger f = Logger.getLogger(b_2.class.getName());
    public final BackendRegistry c;
    public final j2.h_2 d;
    public final k2.c_2 e;
    private final Executor executor;

    public b_2(Executor executor, BackendRegistry registry, j2.h_2 store) {
        this.executor = executor;
        this.c = registry;
        this.d = store;
        this.e = store;
    }

    public void schedule(i context, c2.h_2 event, h_2 callback) {
        executor.execute(new TaskRunnable(this, context, callback, event));
    }
}
