/* Made-up long name of Kotlin's Continuation; O3.d_2 is the same type. */
package continuations;

import kotlin.coroutines.Continuation;

public interface Resumable extends Continuation<Object> {}
