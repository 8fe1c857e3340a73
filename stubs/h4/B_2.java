/* Obfuscated name of kotlinx.coroutines' CoroutineScope. */
package h4;

import kotlinx.coroutines.CoroutineScope;

public interface B_2 extends CoroutineScope {}
