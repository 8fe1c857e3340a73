/* Obfuscated name of Kotlin's one-argument function type: `g` is invoke. */
package X3;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object g(Object value);

    @Override
    default Object invoke(Object value) {
        return g(value);
    }
}
