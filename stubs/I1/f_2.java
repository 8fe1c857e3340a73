/* Obfuscated name of Glance's Image (`b`) as the compiled fragments call it. */
package I1;

public final class f_2 {
    private f_2() {}

    /** Image(provider, modifier, contentScale, colorFilter) */
    public static void b(w0.a_2 provider, w0.m_2 modifier, int contentScale, w0.c_2 colorFilter,
            androidx.compose.runtime.Composer composer, int changed) {
        a.a_2.image(provider, modifier, contentScale, colorFilter, composer, changed);
    }
}
