/* Obfuscated name of Kotlin's EmptyCoroutineContext: `l` is its instance. */
package O3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class j {
    public static final CoroutineContext l = EmptyCoroutineContext.INSTANCE;

    private j() {}
}
