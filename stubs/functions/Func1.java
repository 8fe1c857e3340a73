/* Made-up long name of Kotlin's one-argument function type. */
package functions;

import kotlin.jvm.functions.Function1;

public interface Func1 extends Function1<Object, Object> {}
