/*
 * Successful day result: a date, its list of entries and a stale flag, compared and hashed by
 * value.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DaySuccess implements DayResult {
    public final String date;
    public final List entries;
    public final boolean stale;

    public DaySuccess(String date, List entries, boolean stale) {
        this.date = date;
        this.entries = entries;
        this.stale = stale;
    }

    /**
     * Equality needs the same date, where null matches only null, equal entries lists and the same
     * stale flag.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DaySuccess)) {
            return false;
        } else {
            DaySuccess success = (DaySuccess) other;
            if (!Intrinsics.areEqual(this.date, success.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.entries, success.entries)) {
                return false;
            } else {
                return this.stale == success.stale;
            }
        }
    }

    /**
     * The hash nests as stale + (entries + date*31)*31. A null date adds 0, but entries is hashed
     * without a null guard, so it must be set.
     */
    @Override
    public final int hashCode() {
        String date = this.date;
        return Boolean.hashCode(this.stale)
                + (this.entries.hashCode()
                + (date == null ? 0 : date.hashCode()) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "Ok(date=" + this.date + ", entries=" + this.entries + ", stale=" + this.stale + ")";
    }
}
