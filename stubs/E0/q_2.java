/* Obfuscated name of Glance's padding modifier (start, top, end, bottom). */
package E0;

public final class q_2 extends w0.m_2 {
    public q_2(p_2 start, p_2 top, p_2 end, p_2 bottom) {
        super(w0.k_2.a.padding(start.value, top.value, end.value, bottom.value).real);
    }
}
