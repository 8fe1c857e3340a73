/* Made-up name of GlanceModifier's companion, the empty modifier. */
package modifiers;

import androidx.glance.GlanceModifier;

public final class ModifierCompanion {
    public static final Modifier INSTANCE = new Modifier(GlanceModifier.Companion);

    private ModifierCompanion() {}
}
