/* Obfuscated name of Glance's clickable modifier for an action. */
package x0;

public class b_2 extends w0.m_2 {
    public b_2(z0.f_2 action) {
        super(w0.k_2.a.clickable(action.real).real);
    }
}
