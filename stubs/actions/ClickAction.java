/* Made-up name of Glance's clickable modifier for an action. */
package actions;

public final class ClickAction extends w0.m_2 {
    public ClickAction(z0.f_2 action) {
        super(w0.k_2.a.clickable(action.real).real);
    }
}
