package app.brl.widget;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget palette: an optional tint plus accent, deadline and done colours.
 */
public final class WidgetTheme {
    public static final int defaultIndex;
    public static final long tintDefault;
    public static final long accentDefault;
    public static final long doneDefault;
    public final C.a_2 tint;
    public final long accent;
    public final long deadline;
    public final long done;

    static {
        defaultIndex = 0;
        tintDefault = ColorKt.Color(4286344181L);
        accentDefault = ColorKt.Color(4293216333L);
        doneDefault = ColorKt.Color(4281377900L);
    }

    public WidgetTheme(C.a_2 tint, long accent, long deadline, long done) {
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
        if (!(obj instanceof WidgetTheme)) {
            return false;
        }
        WidgetTheme other = (WidgetTheme) obj;
        // tint may be null: Intrinsics.areEqual compares it, and C.a_2.a the three colours.
        if (!Intrinsics.areEqual(this.tint, other.tint) || !C.a_2.a(this.accent, other.accent) || !C.a_2.a(this.deadline, other.deadline) || !C.a_2.a(this.done, other.done)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        C.a_2 tint = this.tint;
        // A null tint hashes to 0. Each later field is added and the sum multiplied by 31, which
        // keeps hashCode consistent with the four fields equals compares.
        int result = (tint == null ? 0 : Long.hashCode(tint.a_3)) * 31;
        int ignored = C.a_2.b;
        result = (Long.hashCode(this.accent) + result) * 31;
        result = (Long.hashCode(this.deadline) + result) * 31;
        return Long.hashCode(this.done) + result;
    }

    @Override
    public final String toString() {
        // Colours are formatted with C.a_2.f, and the tint with its own toString.
        return "LumbreWidgetTheme(tint=" + this.tint + ", accent=" + C.a_2.f(this.accent) + ", deadline=" + C.a_2.f(this.deadline) + ", done=" + C.a_2.f(this.done) + ")";
    }
}
