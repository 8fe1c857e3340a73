/*
 * Lays out one day's column: a full-size container with the day header, which is a kind 0
 * TaskRowContent built from the same group, showLabel and index. Below it a divider sits between
 * two spacers, followed by either a fixed placeholder text when the day has no tasks or at most
 * count task rows. Each task row gets a click action whose callback parameters carry the task id
 * and the negation of its done flag.
 */
package app.brl.widget;

import actions.ClickAction;
import actions.Parameter;
import actions.Parameters;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import callbacks.RunCallback;
import helpers.Helpers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import modifiers.ModifierCompanion;
import scopes.ColumnArea;
import support.Containers;
import support.Layouts;
import textstyles.LabelStyle;
import units.TextSize;
import net.velvitro.lumbre.widget.ToggleTaskAction;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class TaskColumnContent implements Function3<Object, Object, Object, Object> {
    public final WidgetTheme colors;
    public final WidgetScale dimens;
    public final DaySummary group;
    public final int count;
    public final int index;
    public final boolean showLabel;

    /**
     * index is handed to the header as its position, which the header prints as its trailing
     * number.
     */
    public TaskColumnContent(DaySummary daySummary, WidgetScale widgetScale, int count, boolean showLabel, int index, WidgetTheme widgetTheme) {
        this.group = daySummary;
        this.dimens = widgetScale;
        this.count = count;
        this.showLabel = showLabel;
        this.index = index;
        this.colors = widgetTheme;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        ColumnArea columnScope = (ColumnArea) scopeObj;
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        Containers.container(Layouts.fillMaxSize(ModifierCompanion.INSTANCE), 1, ComposableLambdaKt.composableLambda(composer, 1664066955, true, new TaskRowContent(this.group, this.dimens, this.showLabel, this.index, this.colors)), composer, 3072, 2);
        WidgetSections widgetSections = WidgetSections.INSTANCE;
        int stable = WidgetSections.dividerThickness;
        // gapFlags puts dividerThickness above the low three bits, with 6 in those bits. Both
        // spacers around the divider use it, while the divider gets the unshifted value.
        int gapFlags = stable << 3 | 6;
        widgetSections.spacer(4, composer, gapFlags, 0);
        widgetSections.divider(composer, stable);
        widgetSections.spacer(4, composer, gapFlags, 0);
        // With no tasks, the fixed literal is shown in doneGradient at the configured font size
        // instead of rows. Each branch has its own replaceable group key, so the composer can tell
        // them apart when a day gains or loses tasks.
        if (((List) this.group.tasks).isEmpty()) {
            composer.startReplaceableGroup(2081135954);
            TextSize textUnit = new TextSize(TextUnitKt.getSp(this.dimens.fontSize));
            Containers.text("libre", null, new LabelStyle(WidgetSections.doneGradient, textUnit, null, null, 124), 0, composer, 6, 10);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(2081435786);
            // take keeps at most count tasks in list order: count 3 over five tasks gives the
            // first three, and a count beyond the size gives all of them. Kotlin's take throws for
            // a negative count.
            Iterator it = CollectionsKt.take((Iterable) this.group.tasks, this.count).iterator();
            while (it.hasNext()) {
                Parameter[] parameters = new Parameter[2];
                Task task = (Task) it.next();
                parameters[0] = new Parameter(ToggleTaskAction.taskIdKey, task.id);
                // doneKey holds the inverse of the current state, so a done task sends false and
                // an open one sends true.
                parameters[1] = new Parameter(ToggleTaskAction.doneKey, Boolean.valueOf(!task.done));
                Parameters actionParameters = Helpers.actionParametersOf(Arrays.copyOf(parameters, 2));
                ClickAction action = new ClickAction(new RunCallback(actionParameters));
                int stable2 = WidgetSections.dividerThickness;
                // The flags shift dividerThickness up by 21 bits over 0x6c00. Every row is
                // followed by its own spacer call.
                widgetSections.taskRow(task, this.colors, this.dimens, true, 2, action, 0.0f, composer, stable2 << 21 | 0x6c00, 64);
                widgetSections.spacer(0, composer, stable2 << 3, 1);
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
