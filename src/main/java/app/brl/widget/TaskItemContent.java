/*
 * Builds one row of a lazy task list. It is called with an item scope, an index, a composer and
 * changed flags, and either skips or looks up tasks[index] and hands it to WidgetSections.taskRow.
 * Each row gets its own toggle action, which carries the task id and the opposite of the task's
 * done flag. The six constructor values stay fixed, so every index reuses the same theme, scale,
 * showDone and padding rule.
 */
package app.brl.widget;

import java.util.Arrays;
import java.util.List;

import actions.ClickAction;
import actions.Parameter;
import actions.Parameters;
import androidx.compose.runtime.Composer;
import callbacks.RunCallback;
import helpers.Helpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import lazylists.LazyItemArea;
import net.velvitro.lumbre.widget.ToggleTaskAction;

/** Renders the task at a lazy list index as a row that toggles the task's done state when tapped. */
public final class TaskItemContent extends Lambda<Object>
        implements Function4<Object, Integer, Object, Integer, Object> {
    public final List tasks;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final boolean showDone;
    public final List allTasks;
    public final int count;

    public TaskItemContent(List tasks, WidgetTheme theme, WidgetScale scale, boolean showDone, List allTasks, int count) {
        super(4);
        this.tasks = tasks;
        this.theme = theme;
        this.scale = scale;
        this.showDone = showDone;
        this.allTasks = allTasks;
        this.count = count;
    }

    @Override
    public final Object invoke(Object itemScopeObj, Integer indexObj, Object composerObj,
            Integer changedObj) {
        LazyItemArea itemScope = (LazyItemArea) itemScopeObj;
        int index = indexObj.intValue();
        Composer composer = (Composer) composerObj;
        int changed = changedObj.intValue();
        int dirty;
        // The item scope is compared only when the caller left its group of changed (mask 6)
        // empty; 4 marks it changed and 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when both inputs are flagged unchanged (2 and 16), bit 7 of changed is set
        // and bit 0 is clear: 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128 + 16 + 2.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Task task = (Task) tasks.get(index);
            composer.startReplaceableGroup(-62385958);
            WidgetSections sections = WidgetSections.INSTANCE;
            boolean showDone = this.showDone;
            boolean singleLine = !showDone;
            // When showDone is set, each task is no longer single-line and may take two lines.
            int maxLines = showDone ? 2 : 1;
            Parameter[] params = new Parameter[2];
            String id = task.id;
            boolean newDone = !task.done;
            params[0] = new Parameter(ToggleTaskAction.taskIdKey, id);
            Boolean newDoneValue = newDone;
            params[1] = new Parameter(ToggleTaskAction.doneKey, newDoneValue);
            Parameters actionParameters = Helpers.actionParametersOf(Arrays.copyOf(params, 2));
            RunCallback toggleAction = new RunCallback(actionParameters);
            ClickAction onToggle = new ClickAction(toggleAction);
            // The last `count` rows get extra bottom padding.
            float bottomPadding = index >= allTasks.size() - count ? WidgetSections.iconSizeSmall : 0;
            // Passing 0 for changed and defaults makes taskRow compare every input itself and use
            // this padding. For example, with five tasks in allTasks and count 2, indexes 3 and 4
            // get 34 and the others 0.
            sections.taskRow(task, theme, this.scale, singleLine, maxLines, onToggle, bottomPadding, composer, 0, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
