/* Obfuscated name of Glance's Dimension: `a` is Fill. */
package J0;

public final class d_2 {
    public static final d_2 a = new d_2();

    private d_2() {}
}
