/* Made-up long name of kotlinx.coroutines' CoroutineScope; the same type as h4.B_2. */
package coroutines;

public interface WorkScope extends h4.B_2 {}
