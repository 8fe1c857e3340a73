/* Obfuscated name of Kotlin's two-argument function type: `d` is invoke. */
package X3;

public interface e_2 extends functions.Func2 {
    Object d(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
