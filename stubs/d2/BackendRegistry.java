/* Stand-in for the transport library's backend registry: maps backend names to backends. */
package d2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendRegistry {
    private final Map<String, f_2> backends = new ConcurrentHashMap<>();

    public void register(String name, f_2 backend) {
        backends.put(name, backend);
    }

    /** The backend registered under name, or null. */
    public f_2 a(String name) {
        return backends.get(name);
    }
}
