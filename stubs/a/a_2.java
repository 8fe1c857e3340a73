/* Obfuscated name of Kotlin's `use` helper; hands on to kotlin.io.CloseableKt. */
package a;

import java.io.Closeable;

public final class a_2 {
    private a_2() {}

    /** closeFinally: closes, keeping the first failure and adding a close failure to it. */
    public static void k(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
