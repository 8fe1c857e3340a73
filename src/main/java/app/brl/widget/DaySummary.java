/*
 * Value for one day in a week view: a date, an optional pending count and the day's tasks, with
 * value equality.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DaySummary {
    public final String date;
    public final Integer pending;
    public final Object tasks;

    public DaySummary(String date, Integer pending, List tasks) {
        this.date = date;
        this.pending = pending;
        this.tasks = tasks;
    }

    /**
     * date and tasks are compared with their own equals, so both must be non-null; pending may be
     * null, and null matches only null.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DaySummary) {
                DaySummary summary = (DaySummary) other;
                if (this.date.equals(summary.date) && Intrinsics.areEqual(this.pending, summary.pending)) {
                    return this.tasks.equals(summary.tasks);
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Computed as tasks + (date*31 + pending)*31, where a null pending counts as 0.
     */
    @Override
    public final int hashCode() {
        int hash = this.date.hashCode() * 31;
        Integer pending = this.pending;
        return this.tasks.hashCode() + ((hash + (pending == null ? 0 : pending.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Day(date=" + this.date + ", pending=" + this.pending + ", tasks=" + this.tasks + ")";
    }
}
