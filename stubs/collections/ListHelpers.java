/* Made-up long name of Kotlin's list helpers (lastIndex). */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    private ListHelpers() {}

    public static int lastIndex(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
