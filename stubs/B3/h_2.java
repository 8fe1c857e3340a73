/*
 * Stand-in for a library's small callbacks. Kind 5 is the continuation of the 402 bind fallback:
 * once the bound handler is done, the result is 403 (handled by binding). As a transport schedule
 * callback it hears the outcome (null once the event is stored, else the error), which the
 * library's own sends leave unused.
 */
package B3;

import J2.a_2;
import J2.r_2;

public final class h_2 implements a_2 {
    public final int kind;

    public h_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c(r_2 task) {
        task.f();
        return 403;
    }

    /** The schedule outcome. */
    public void a(Exception error) {
    }
}
