/* Made-up long name of Kotlin's two-argument function type; X3.e_2 is the same type. */
package functions;

import kotlin.jvm.functions.Function2;

public interface Func2 extends Function2<Object, Object, Object> {}
