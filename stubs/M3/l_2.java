/* Obfuscated name of Kotlin's collection helpers: `v0` is take. */
package M3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static <T> List<T> v0(Iterable<T> items, int count) {
        return CollectionsKt.take(items, count);
    }
}
