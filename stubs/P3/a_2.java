/* Obfuscated name of Kotlin's coroutine intrinsics: COROUTINE_SUSPENDED. */
package P3;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {}
}
