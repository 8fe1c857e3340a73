/* Made-up long name of Kotlin's COROUTINE_SUSPENDED marker; the same object as P3.a_2's. */
package suspension;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = P3.a_2.COROUTINE_SUSPENDED;

    private SuspendMarkers() {}
}
