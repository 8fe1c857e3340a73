/*
 * Loaded week data held as a TaskListHolder: a from string, the list of days, the list of habits
 * and a stale flag, compared and hashed by value.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class WeekResult implements TaskListHolder {
   public final String from;
   public final List days;
   public final List habits;
   public final boolean stale;

   public WeekResult(String from, List days, List habits, boolean stale) {
      this.from = from;
      this.days = days;
      this.habits = habits;
      this.stale = stale;
   }

   /**
    * from may be null on both sides; days and habits use their lists' equals, so they need
    * matching elements in the same order.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WeekResult)) {
         return false;
      } else {
         WeekResult result = (WeekResult)other;
         if (!Intrinsics.areEqual(this.from, result.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.days, result.days)) {
            return false;
         } else if (!Intrinsics.areEqual(this.habits, result.habits)) {
            return false;
         } else {
            return this.stale == result.stale;
         }
      }
   }

   /**
    * days and habits are hashed without null checks and must be non-null, while a null from adds
    * 0.
    */
   @Override
   public final int hashCode() {
      return (((this.from == null ? 0 : this.from.hashCode()) * 31 + this.days.hashCode()) * 31 + this.habits.hashCode()) * 31 + Boolean.hashCode(this.stale);
   }

   @Override
   public final String toString() {
      String from = this.from;
      List days = this.days;
      List habits = this.habits;
      boolean stale = this.stale;
      return "Ok(from=" + from + ", days=" + days + ", habits=" + habits + ", stale=" + stale + ")";
   }
}
