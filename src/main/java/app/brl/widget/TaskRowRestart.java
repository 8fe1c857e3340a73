/*
 * Stores the ten arguments of one taskRow call, from the task and its display settings to the
 * changed word and defaults mask. A restart can then rerun the call on the same WidgetSections
 * with a fresh composer.
 */
package app.brl.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

/**
 * Replays taskRow with every captured argument.
 */
public final class TaskRowRestart implements Function2<Object, Object, Object> {
    public final WidgetSections sections;
    public final Task task;
    public final WidgetTheme theme;
    public final WidgetScale scale;
    public final boolean singleLine;
    public final int maxLines;
    /**
     * A Modifier, passed to taskRow in the place right after maxLines.
     */
    public final Modifier onToggle;
    public final float bottomPadding;
    public final int flags;
    public final int defaults;

    /**
     * changed is stored as flags. taskRow takes the same order, except that the composer and the
     * flag word sit between bottomPadding and defaults.
     */
    public TaskRowRestart(WidgetSections widgetSections, Task task, WidgetTheme theme, WidgetScale scale, boolean singleLine, int maxLines, Modifier onToggle, float bottomPadding, int changed, int defaults) {
        this.sections = widgetSections;
        this.task = task;
        this.theme = theme;
        this.scale = scale;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.onToggle = onToggle;
        this.bottomPadding = bottomPadding;
        this.flags = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Only flags has bit 0 forced on. defaults is passed through untouched as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        this.sections.taskRow(this.task, this.theme, this.scale, this.singleLine, this.maxLines, this.onToggle, this.bottomPadding, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
