/* Made-up long name of Glance's clickable modifier; the same class as x0.b_2. */
package actions;

public class ClickAction extends x0.b_2 {
    public ClickAction(z0.f_2 action) {
        super(action);
    }
}
