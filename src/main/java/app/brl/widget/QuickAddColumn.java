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
 * Two quick-add buttons stacked in a column. The field named navigator holds the scale, and the
 * field named state holds the theme.
 */
public final class QuickAddColumn implements Function3<Object, Object, Object, Object> {
    public final WidgetScale navigator;
    public final WidgetTheme state;

    public QuickAddColumn(WidgetTheme widgetTheme, WidgetScale widgetScale) {
        this.state = widgetTheme;
        this.navigator = widgetScale;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea column = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(column, "$this$Column");

        WidgetSections widgetSections = WidgetSections.INSTANCE;
        widgetSections.openLinkButton(
                "=", "Anotar un pensamiento",
                "lumbre://quick-add/thought",
                state, navigator, composer, 438);

        Spacers.spacer(Layouts.height(ModifierCompanion.INSTANCE, 6), composer, 0);

        widgetSections.openLinkButton(
                "-", "Anotar una nota",
                "lumbre://quick-add/note",
                state, navigator, composer, 438);

        return Unit.INSTANCE;
    }
}
