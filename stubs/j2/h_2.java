/* Stand-in for the transport library's event store, which is also the guard its writes run under. */
package j2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import c2.i;
import k2.c_2;

public final class h_2 implements c_2 {
    /** One stored event: the backend name it goes to and the event. */
    public static final class Stored {
        public final String backendName;
        public final c2.h_2 event;

        Stored(String backendName, c2.h_2 event) {
            this.backendName = backendName;
            this.event = event;
        }
    }

    private final Object lock = new Object();
    /**
     * Events live only in memory here and end with the process; the library's store keeps them in
     * SQLite.
     */
    private final List<Stored> stored = new ArrayList<>();

    @Override
    public <T> T f(Callable<T> criticalSection) {
        synchronized (lock) {
            try {
                return criticalSection.call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void persist(i context, c2.h_2 event) {
        synchronized (lock) {
            stored.add(new Stored(context.a, event));
        }
    }

    public List<Stored> storedEvents() {
        synchronized (lock) {
            return new ArrayList<>(stored);
        }
    }
}
