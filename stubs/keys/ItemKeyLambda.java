/* Made-up long name of a lazy list's item id function; the same class as A.a_2. */
package keys;

import java.util.List;

public class ItemKeyLambda extends A.a_2 {
    public ItemKeyLambda(int kind, List<?> items) {
        super(kind, items);
    }
}
