/* Made-up long name of Glance's Spacer; forwards to z2.a_2.b. */
package spacing;

import androidx.compose.runtime.Composer;

public final class Spacers {
    private Spacers() {}

    public static void spacer(w0.m_2 modifier, Composer composer, int changed) {
        z2.a_2.b(modifier, composer, changed);
    }
}
