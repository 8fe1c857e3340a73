/* Obfuscated name of Kotlin's Result accessors: `a` is exceptionOrNull. */
package y1;

import kotlin.Result;

public final class u_2 {
    private u_2() {}

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
