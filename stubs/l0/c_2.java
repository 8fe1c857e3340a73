/* Obfuscated name of DataStore's CorruptionException, as the corruption callback sees it: the real one is its cause. */
package l0;

import java.io.IOException;

public final class c_2 extends IOException {
    public c_2(Throwable cause) {
        // The message is copied from the cause, so a null cause throws here, unlike the library's
        // CorruptionException, which takes its message and cause separately.
        super(cause.getMessage(), cause);
    }
}
