/* Obfuscated name of kotlinx.coroutines' builders: `t` is runBlocking. */
package h4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class D_2 {
    private D_2() {}

    @SuppressWarnings("unchecked")
    public static Object t(CoroutineContext context, Function2<?, ?, ?> block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            // Interruption becomes IllegalStateException here; runBlocking itself throws
            // InterruptedException.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
