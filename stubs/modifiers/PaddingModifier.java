/* Made-up name of Glance's padding modifier (start, top, end, bottom). */
package modifiers;

public final class PaddingModifier extends Modifier {
    public PaddingModifier(PaddingValue start, PaddingValue top, PaddingValue end, PaddingValue bottom) {
        super(ModifierCompanion.INSTANCE.padding(start.value, top.value, end.value, bottom.value).real);
    }
}
