/* Made-up long name of Glance's Row (forwards to x1.V.a). */
package support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class Containers {
    private Containers() {}

    public static void container(w0.m_2 modifier, int verticalAlignment, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        x1.V.a(modifier, verticalAlignment, content, composer, changed, defaults);
    }
}
