/* Made-up long name of Glance's fixed ColorProvider; the same class as J0.g_2. */
package colorvalues;

public class FixedColor extends J0.g_2 {
    public FixedColor(long color) {
        super(color);
    }
}
