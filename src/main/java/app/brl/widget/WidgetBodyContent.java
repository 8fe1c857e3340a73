/*
 * Chooses the widget body from the current ListState, emitting a header and caption or delegating
 * to TodayList on the owning TodayWidgetVariant. Each branch sits in its own replaceable group
 * with a distinct key, so a change of state does not reuse one branch's slots for another. The
 * "Hoy" header is built the same way in both caption branches.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import scopes.ColumnArea;

/**
 * Widget body column: a header with a caption while signed out or when the list is gone,
 * otherwise the task list summary.
 */
public final class WidgetBodyContent implements Function3<Object, Object, Object, Object> {
    public final ListState state;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final TodayWidgetVariant sections;
    public final boolean showHeader;
    public final boolean showDone;

    public WidgetBodyContent(ListState state, WidgetTheme theme, WidgetScale scale, TodayWidgetVariant sections, boolean showHeader, boolean showDone) {
        this.state = state;
        this.theme = theme;
        this.scale = scale;
        this.sections = sections;
        this.showHeader = showHeader;
        this.showDone = showDone;
    }

    @Override
    public final Object invoke(Object columnObj, Object composerObj, Object changedObj) {
        ColumnArea column = (ColumnArea) columnObj;
        Composer composer = (Composer) composerObj;
        // checkNotNullParameter throws when the column receiver is null, before any group is
        // opened.
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        ListState state = this.state;
        boolean loading = state instanceof ListLoading;
        WidgetScale scale = this.scale;
        if (loading) {
            composer.startReplaceableGroup(-1765086428);
            WidgetSections widgetSections = WidgetSections.INSTANCE;
            widgetSections.sectionHeader("Hoy", null, false, theme, scale, composer, 25014);
            widgetSections.caption("Inicia sesi\u00f3n en Lumbre para activar este widget.", scale, composer, 54);
            composer.endReplaceableGroup();
        } else if (state instanceof ListMissing) {
            composer.startReplaceableGroup(-1764453005);
            WidgetSections widgetSections = WidgetSections.INSTANCE;
            widgetSections.sectionHeader("Hoy", null, false, theme, scale, composer, 25014);
            // The list name is quoted in guillemets: a list named Compras yields La lista
            // «Compras» ya no existe.
            widgetSections.caption("La lista \u00ab" + ((ListMissing) state).name + "\u00bb ya no existe. C\u00e1mbiala en Editar widget.", scale,
                    composer, 48);
            composer.endReplaceableGroup();
        } else {
            // Any other ListState closes the group it just opened before it throws
            // NoWhenBranchMatchedException. This keeps the group calls paired.
            if (!(state instanceof TaskListResult)) {
                composer.startReplaceableGroup(2021270145);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(2021310551);
            TaskListResult result = (TaskListResult) state;
            // TodayList receives the same theme, scale, header and done flags this lambda was
            // built with.
            sections.TodayList(result, theme, scale, showHeader, showDone, composer, 392);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
