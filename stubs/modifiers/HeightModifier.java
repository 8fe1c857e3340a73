/* Made-up name of Glance's height modifier for a Dimension (Fill: the full height). */
package modifiers;

public final class HeightModifier extends Modifier {
    public HeightModifier(Dimension dimension) {
        // The dimension argument is ignored and the height is always filled, unlike Glance's
        // height modifier, which keeps the dimension it is given.
        super(ModifierCompanion.INSTANCE.fillMaxHeight().real);
    }
}
