/* Stand-in for the transport library's synchronization guard: runs a critical section under its lock. */
package k2;

import java.util.concurrent.Callable;

public interface c_2 {
    <T> T f(Callable<T> criticalSection);
}
