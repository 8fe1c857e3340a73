/* Made-up name of Glance's clickable modifier for an action. */
package actions;

import modifiers.Modifier;
import modifiers.ModifierCompanion;

public final class ClickAction extends Modifier {
    public ClickAction(GlanceAction action) {
        super(ModifierCompanion.INSTANCE.clickable(action.real).real);
    }
}
