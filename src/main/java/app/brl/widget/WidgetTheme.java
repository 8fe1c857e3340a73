/*
 * Holds the widget colour set and compares it by value over the optional tint and the three packed
 * colours; hashCode and toString read the same four fields. The static defaults are separate
 * constants, and the constructor does not fall back to them.
 */
package app.brl.widget;

import androidx.compose.ui.graphics.ColorKt;
import colorvalues.ColorValue;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget palette: an optional tint plus accent, deadline and done colours.
 */
public final class WidgetTheme {
    public static final int defaultIndex;
    public static final long tintDefault;
    public static final long accentDefault;
    public static final long doneDefault;
    /**
     * The tint may be null; hashCode counts a null tint as 0.
     */
    public final ColorValue tint;
    public final long accent;
    public final long deadline;
    public final long done;

    static {
        defaultIndex = 0;
        tintDefault = ColorKt.Color(4286344181L);
        accentDefault = ColorKt.Color(4293216333L);
        doneDefault = ColorKt.Color(4281377900L);
    }

    public WidgetTheme(ColorValue tint, long accent, long deadline, long done) {
        this.tint = tint;
        this.accent = accent;
        this.deadline = deadline;
        this.done = done;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a WidgetTheme, including null, compares unequal.
        if (!(obj instanceof WidgetTheme)) {
            return false;
        }
        WidgetTheme other = (WidgetTheme) obj;
        // tint may be null: Intrinsics.areEqual compares it, and ColorValue.equalsPacked the three
        // colours.
        if (!Intrinsics.areEqual(this.tint, other.tint) || !ColorValue.equalsPacked(this.accent, other.accent) || !ColorValue.equalsPacked(this.deadline, other.deadline) || !ColorValue.equalsPacked(this.done, other.done)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ColorValue tint = this.tint;
        // With a null tint, the result starts at 0 and becomes h(accent) * 31, then (h(deadline) +
        // h(accent) * 31) * 31. Adding h(done) gives h(accent) * 961 + h(deadline) * 31 + h(done).
        int result = (tint == null ? 0 : Long.hashCode(tint.packed)) * 31;
        int ignored = ColorValue.stable;
        result = (Long.hashCode(this.accent) + result) * 31;
        result = (Long.hashCode(this.deadline) + result) * 31;
        return Long.hashCode(this.done) + result;
    }

    @Override
    public final String toString() {
        // Colours are formatted with ColorValue.format, and the tint with its own toString.
        return "LumbreWidgetTheme(tint=" + this.tint + ", accent=" + ColorValue.format(this.accent) + ", deadline=" + ColorValue.format(this.deadline) + ", done=" + ColorValue.format(this.done) + ")";
    }
}
