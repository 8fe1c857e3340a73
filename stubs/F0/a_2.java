/* Obfuscated name of Glance's semantics receiver, as the blocks fill it: `a` maps each key to its value. */
package F0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public final Map<Object, Object> a = new LinkedHashMap<>();
}
