/* Made-up long name of Kotlin's four-argument function type, as lazy list item content uses it. */
package functions;

import kotlin.jvm.functions.Function4;

public interface Func4 extends Function4<Object, Integer, Object, Integer, Object> {}
