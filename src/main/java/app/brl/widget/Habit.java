/*
 * Immutable description of one habit as the widget shows it: identity, name, done and planned
 * counts, an optional emoji and kind, and optional counters that HabitRowContent reads to build
 * its detail text. Equality covers all twelve fields, and the hash folds them in declaration
 * order.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;

public final class Habit {
    public final String id;
    public final String name;
    public final int done;
    public final int planned;
    public final String emoji;
    /**
     * kind picks the detail text in HabitRowContent: contador, cadencia, or anything else,
     * including null, which is read as registro.
     */
    public final String kind;
    /**
     * consistencyDone and consistencyTotal appear as "done de total" only when kind is cadencia
     * and both values are present.
     */
    public final Integer consistencyDone;
    public final Integer consistencyTotal;
    /**
     * todayCount, read as 0 when null, and dailyGoal drive the contador text; a goal of zero or
     * less is ignored.
     */
    public final Integer todayCount;
    public final Integer dailyGoal;
    /**
     * daysSince picks hoy, ayer or "hace N días"; null gives the no-records text in the default
     * branch.
     */
    public final Integer daysSince;
    /**
     * periodTotal is added as a 30-day count only when kind is registro or null and the total is
     * above zero.
     */
    public final Integer periodTotal;

    public Habit(
            String id,
            String name,
            int done,
            int planned,
            String emoji,
            String kind,
            Integer consistencyDone,
            Integer consistencyTotal,
            Integer todayCount,
            Integer dailyGoal,
            Integer daysSince,
            Integer periodTotal) {
        this.id = id;
        this.name = name;
        this.done = done;
        this.planned = planned;
        this.emoji = emoji;
        this.kind = kind;
        this.consistencyDone = consistencyDone;
        this.consistencyTotal = consistencyTotal;
        this.todayCount = todayCount;
        this.dailyGoal = dailyGoal;
        this.daysSince = daysSince;
        this.periodTotal = periodTotal;
    }

    /**
     * Strings and boxed counters go through areEqual, so null matches only null; done and planned
     * are compared as ints.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Habit)) {
            return false;
        } else {
            Habit habit = (Habit) obj;
            return Intrinsics.areEqual(this.id, habit.id) && Intrinsics.areEqual(this.name, habit.name)
                    && this.done == habit.done && this.planned == habit.planned
                    && Intrinsics.areEqual(this.emoji, habit.emoji) && Intrinsics.areEqual(this.kind, habit.kind)
                    && Intrinsics.areEqual(this.consistencyDone, habit.consistencyDone)
                    && Intrinsics.areEqual(this.consistencyTotal, habit.consistencyTotal)
                    && Intrinsics.areEqual(this.todayCount, habit.todayCount)
                    && Intrinsics.areEqual(this.dailyGoal, habit.dailyGoal)
                    && Intrinsics.areEqual(this.daysSince, habit.daysSince)
                    && Intrinsics.areEqual(this.periodTotal, habit.periodTotal);
        }
    }

    /**
     * id and name are hashed without null checks, so both must be non-null to hash, while each
     * nullable field adds 0 when null. After each field the running value is multiplied by 31
     * before the next field is added, in declaration order.
     */
    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        hash = (hash + this.name.hashCode()) * 31;
        hash = (hash + Integer.hashCode(this.done)) * 31;
        hash = (hash + Integer.hashCode(this.planned)) * 31;
        String emoji = this.emoji;
        hash = (hash + (emoji == null ? 0 : emoji.hashCode())) * 31;
        String kind = this.kind;
        hash = (hash + (kind == null ? 0 : kind.hashCode())) * 31;
        Integer consistencyDone = this.consistencyDone;
        hash = (hash + (consistencyDone == null ? 0 : consistencyDone.hashCode())) * 31;
        Integer consistencyTotal = this.consistencyTotal;
        hash = (hash + (consistencyTotal == null ? 0 : consistencyTotal.hashCode())) * 31;
        Integer todayCount = this.todayCount;
        hash = (hash + (todayCount == null ? 0 : todayCount.hashCode())) * 31;
        Integer dailyGoal = this.dailyGoal;
        hash = (hash + (dailyGoal == null ? 0 : dailyGoal.hashCode())) * 31;
        Integer daysSince = this.daysSince;
        hash = (hash + (daysSince == null ? 0 : daysSince.hashCode())) * 31;
        Integer periodTotal = this.periodTotal;
        return hash + (periodTotal != null ? periodTotal.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Habit("
                + "id=" + this.id + ", name=" + this.name + ", done=" + this.done + ", planned=" + this.planned
                + ", emoji=" + this.emoji + ", kind=" + this.kind
                + ", consistencyDone=" + this.consistencyDone + ", consistencyTotal=" + this.consistencyTotal
                + ", todayCount=" + this.todayCount + ", dailyGoal=" + this.dailyGoal
                + ", daysSince=" + this.daysSince + ", periodTotal=" + this.periodTotal
                + ")";
    }
}
