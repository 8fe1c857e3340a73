/* Stand-in for an asynchronous task result (push library): completes once, then runs its continuations. */
package J2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class r_2 {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;

    /** A task that is already complete with result. */
    public static r_2 completed(Object result) {
        r_2 task = new r_2();
        task.complete(result);
        return task;
    }

    /** The result; only once complete. */
    public synchronized Object f() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    /** continueWith: a new task completed with continuation's answer, run on executor once this completes. */
    public r_2 c(Executor executor, a_2 continuation) {
        r_2 next = new r_2();
        Runnable step = () -> executor.execute(() -> next.complete(continuation.c(this)));
        synchronized (this) {
            if (!complete) {
                waiting.add(step);
                return next;
            }
        }
        step.run();
        return next;
    }

    /**
     * Only success exists here; a Play services Task can also fail or be canceled, and a throwing
     * continuation fails the next task instead of leaving it incomplete.
     */
    void complete(Object value) {
        List<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            notifyAll();
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : toRun) {
            step.run();
        }
    }

    /** Blocks until complete or timeout; true when complete. */
    public synchronized boolean await(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!complete && System.currentTimeMillis() < end) {
            wait(Math.max(1, end - System.currentTimeMillis()));
        }
        return complete;
    }
}
