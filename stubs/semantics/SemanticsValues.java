/* Made-up name of Glance's semantics receiver, as the blocks fill it: `values` maps each key to its value. */
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsValues {
    public final Map<Object, Object> values = new LinkedHashMap<>();
}
