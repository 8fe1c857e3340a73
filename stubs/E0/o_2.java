/* Obfuscated name of Glance's height modifier for a Dimension (Fill: the full height). */
package E0;

public final class o_2 extends w0.m_2 {
    public o_2(J0.d_2 dimension) {
        super(w0.k_2.a.fillMaxHeight().real);
    }
}
