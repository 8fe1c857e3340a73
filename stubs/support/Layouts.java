/* Made-up long name of layout helpers: fillMaxSize and a width of n dp. */
package support;

public final class Layouts {
    private Layouts() {}

    public static w0.m_2 fillMaxSize(w0.m_2 modifier) {
        return x1.h0_2.q(modifier);
    }

    public static w0.m_2 dp(int width) {
        return x1.h0_2.H(width);
    }
}
