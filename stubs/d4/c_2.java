/* Obfuscated name of Kotlin's property reference type (KProperty). */
package d4;

import kotlin.reflect.KProperty;

@SuppressWarnings("rawtypes")
public interface c_2 extends KProperty {}
