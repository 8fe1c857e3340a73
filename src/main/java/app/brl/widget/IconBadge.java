/*
 * Provides two composable bodies chosen by the constructor that was used. The TodayWidgetVariant
 * constructor sets kind 0, which only delegates to the owner's VariantZeroContent with the theme.
 * The ComposableLambda constructor sets kind 1. When the theme has a tint, kind 1 first draws a
 * full-size box filled with that tint at 10% alpha and holding ComposableHolder.THREE. It then
 * draws a second full-size box that runs the owner lambda.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import colorvalues.ColorSpaceTable;
import colorvalues.ColorValue;
import colorvalues.FixedColor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import modifiers.PaddingModifier;
import modifiers.PaddingValue;
import support.Containers;
import support.Layouts;

public final class IconBadge implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holds a TodayWidgetVariant for kind 0 and a ComposableLambda for kind 1. invoke casts it by
     * kind, so a kind that does not match the stored type throws ClassCastException.
     */
    public final Object owner;
    public final WidgetTheme theme;

    public IconBadge(TodayWidgetVariant owner, WidgetTheme model) {
        this.kind = 0;
        this.owner = owner;
        this.theme = model;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ((TodayWidgetVariant) this.owner).VariantZeroContent(this.theme, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any other kind needs owner to be a ComposableLambda, drawn via SoploLinkContent kind 1 inside a
            // container padded 12 on all four sides.
            default:
                Composer composer2 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ColorValue iconColor = this.theme.tint;
                    FixedColor span;
                    // A null tint means no background layer is drawn at all, and only the
                    // padded content remains.
                    if (iconColor != null) {
                        // The packed long carries the colour's channels together with its
                        // colour-space id.
                        long value = iconColor.packed;
                        // same color at 10% alpha
                        long backgroundColor = ColorKt.Color(ColorValue.red(value), ColorValue.green(value), ColorValue.blue(value), 0.1F,
                                ColorSpaceTable.BY_ID[(int) (value & 0x3fL)]);
                        span = new FixedColor(backgroundColor);
                    } else {
                        span = null;
                    }
                    // The replaceable group brackets only the optional tinted box, so passes with
                    // and without a tint do not shift the boxes that follow. The start and end
                    // calls must stay paired around the if.
                    composer2.startReplaceableGroup(-246438809);
                    Modifier containerModifier = ModifierCompanion.INSTANCE;
                    if (span != null) {
                        // The tinted box fills the maximum size and uses ComposableHolder.THREE as
                        // its content, not the owner lambda.
                        Containers.box(Layouts.background(Layouts.fillMaxSize(containerModifier), span), null, ComposableHolder.THREE, composer2, 384, 2);
                    }
                    composer2.endReplaceableGroup();
                    Modifier modifier = Layouts.fillMaxSize(containerModifier);
                    PaddingValue padding = Layouts.padding(12);
                    Containers.box(modifier.then(new PaddingModifier(padding, padding, padding, padding)), null, ComposableLambdaKt.composableLambda(composer2, 2048532062, true, new SoploLinkContent(1, (ComposableLambda) this.owner)),
                            composer2, 384, 2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects kind 1. The owner must be a ComposableLambda, because the default branch casts it to
     * one.
     */
    public IconBadge(WidgetTheme model, ComposableLambda owner) {
        this.kind = 1;
        this.theme = model;
        this.owner = owner;
    }
}
