/* Made-up long name of Kotlin's collection helpers (take, joinToString). */
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableHelpers {
    private IterableHelpers() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List take(Iterable items, int count) {
        return M3.l_2.v0(items, count);
    }

    /** joinToString(separator, prefix, postfix, …, transform); mask bits say which were left to their defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 16) != 0 ? null : transform);
    }
}
