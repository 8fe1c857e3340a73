/* Obfuscated name of Kotlin's three-argument function type: `c` is invoke. */
package X3;

public interface f_2 extends functions.Func3 {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
