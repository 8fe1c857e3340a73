/* Stand-in for the transport library's event: a payload with its metadata. */
package c2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class h_2 {
    public final String payload;
    public final Map<String, String> metadata;

    public h_2(String payload, Map<String, String> metadata) {
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(new LinkedHashMap<>(metadata));
    }
}
