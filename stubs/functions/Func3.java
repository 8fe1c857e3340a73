/* Made-up long name of Kotlin's three-argument function type; X3.f_2 is the same type. */
package functions;

import kotlin.jvm.functions.Function3;

public interface Func3 extends Function3<Object, Object, Object, Object> {}
