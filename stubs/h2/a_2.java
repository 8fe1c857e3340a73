/* Stand-in for the transport scheduler's critical section: stores one event for its backend. */
package h2;

import java.util.concurrent.Callable;

import c2.h_2;
import c2.i;

public final class a_2 implements Callable<Object> {
    public final b_2 scheduler;
    public final i context;
    public final h_2 event;
    public final int kind;

    public a_2(b_2 scheduler, i context, h_2 event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Only persists; the library also schedules this context's upload here.
        scheduler.d.persist(context, event);
        return null;
    }
}
