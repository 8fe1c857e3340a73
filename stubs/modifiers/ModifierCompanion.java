/* Made-up long name of GlanceModifier's companion, the empty modifier; the same object as w0.k_2.a. */
package modifiers;

public final class ModifierCompanion {
    public static final w0.k_2 INSTANCE = w0.k_2.a;

    private ModifierCompanion() {}
}
