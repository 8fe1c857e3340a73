/*
 * Returns the task as it is unless x2.b_2.b() holds and the task's f() value is 402; then it
 * returns a new chain built by G3.n_2.a from the stored context, intent and fallback flag.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;

public final class RetryOn402Interceptor implements J2.a_2 {
    public final Context context;
    public final Intent intent;
    public final boolean fallback;

    public RetryOn402Interceptor(Context context, Intent intent, boolean fallback) {
        this.context = context;
        this.intent = intent;
        this.fallback = fallback;
    }

    @Override // J2.a_2
    public final Object c(J2.r_2 task) {
        // Short-circuit order matters: when x2.b_2.b() is false, f() is never read. Otherwise f()
        // must yield an Integer, or the cast throws.
        return (!x2.b_2.b() || ((Integer) task.f()).intValue() != 402)
                ? task
                : G3.n_2.a(this.context, this.intent, this.fallback)
                        .c(new P0.d_2(0), new B3.h_2(5));
    }
}
