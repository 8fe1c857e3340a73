/*
 * Lays out the widget root as a two-kind composable lambda. Any kind other than 0 emits a
 * full-size box whose content is a fresh kind-0 instance with the same fields. Both kinds skip
 * when the low two bits of changed are 2 and the composer allows skipping. All list rendering goes
 * through the WidgetBodyContent built for the body column from the same state, theme, scale,
 * variant and flags.
 */
package app.brl.widget;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import modifiers.ModifierCompanion;
import support.Alignments;
import support.Containers;
import support.Layouts;

/**
 * Widget root: index 0 lays out the body column (and an extra overlay when {@link #showDone} is set),
 * other indexes wrap index 0 in a full-size box.
 */
public final class WidgetRootContent implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final boolean showDone;
    public final ListState state;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final TodayWidgetVariant sections;
    public final boolean showHeader;

    public WidgetRootContent(Context context, boolean showDone, ListState state, WidgetTheme theme, WidgetScale scale, TodayWidgetVariant sections, boolean showHeader, int kind) {
        this.kind = kind;
        this.context = context;
        this.showDone = showDone;
        this.state = state;
        this.theme = theme;
        this.scale = scale;
        this.sections = sections;
        this.showHeader = showHeader;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // Skips only when the low two bits of changed equal 2 and the composer reports
                    // it may skip; any other value, such as 0, re-runs the layout.
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ModifierCompanion.INSTANCE;
                        // Full width, combined with the modifier Layouts.contextPadding builds from the context.
                        Modifier body = Layouts.fillMaxWidth(modifier).then(Layouts.contextPadding(this.context));
                        // composableLambda wraps the body content under a fixed key, so the
                        // composer keeps one lambda object across recompositions while its
                        // captured values are refreshed.
                        Containers.column(body, 0, 0,
                                ComposableLambdaKt.composableLambda(composer, 1344765472, true, new WidgetBodyContent(state, theme, scale, sections, showHeader, showDone)),
                                composer, 3072, 6);
                        // The extra overlay is emitted only when showDone is set, after the body
                        // column, with Alignments.BOTTOM_END alignment.
                        if (this.showDone) {
                            Modifier overlay = Layouts.fillMaxSize(modifier);
                            // The overlay content is built with the same theme and scale as the
                            // body.
                            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, 505710525, true, new ToolbarContent(theme, scale, 1));
                            Containers.box(overlay, Alignments.BOTTOM_END, content, composer, 384, 0);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changedObj).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Layouts.fillMaxSize(ModifierCompanion.INSTANCE);
                        Containers.box(modifier, null,
                                ComposableLambdaKt.composableLambda(composer, -1050131498, true, new WidgetRootContent(context, showDone, state, theme, scale, sections, showHeader, 0)),
                                composer, 384, 2);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
