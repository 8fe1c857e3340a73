/* Obfuscated name of Kotlin's four-argument function type (lazy list item content): `i` is invoke. */
package X3;

public interface g_2 extends functions.Func4 {
    Object i(Object scope, Integer index, Object composer, Integer changed);

    @Override
    default Object invoke(Object scope, Integer index, Object composer, Integer changed) {
        return i(scope, index, composer, changed);
    }
}
