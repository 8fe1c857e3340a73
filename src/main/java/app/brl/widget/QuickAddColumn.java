/*
 * Column body that has WidgetSections draw two link buttons, one for the thought quick-add link
 * and one for the note link, with a spacer of height 6 between them; both take their style from
 * the held theme and scale.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import modifiers.ModifierCompanion;
import scopes.ColumnArea;
import spacing.Spacers;
import support.Layouts;

/**
 * Two quick-add buttons stacked in a column.
 */
public final class QuickAddColumn implements Function3<Object, Object, Object, Object> {
    public final WidgetScale scale;
    public final WidgetTheme theme;

    public QuickAddColumn(WidgetTheme widgetTheme, WidgetScale widgetScale) {
        this.theme = widgetTheme;
        this.scale = widgetScale;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea column = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Column");

        WidgetSections widgetSections = WidgetSections.INSTANCE;
        // Each button gets a label symbol, a caption and a link string, and the link string is the
        // only thing that sets the target the button opens.
        widgetSections.openLinkButton(
                "=", "Anotar un pensamiento",
                "lumbre://quick-add/thought",
                theme, scale, composer, 438);

        // The spacer is built from the bare modifier companion, so only its height shapes the gap
        // between the two buttons.
        Spacers.spacer(Layouts.height(ModifierCompanion.INSTANCE, 6), composer, 0);

        widgetSections.openLinkButton(
                "-", "Anotar una nota",
                "lumbre://quick-add/note",
                theme, scale, composer, 438);

        return Unit.INSTANCE;
    }
}
