/*
 * Loaded list state: the tasks plus optional done, total and pending counts and a stale flag, with
 * value equality, hashing and an Ok(...) string form.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class TaskListResult implements ListState {
   public final List tasks;
   public final Integer done;
   public final Integer total;
   public final Integer pending;
   public final boolean stale;

   public TaskListResult(List tasks, Integer done, Integer total, Integer pending, boolean stale) {
      this.tasks = tasks;
      this.done = done;
      this.total = total;
      this.pending = pending;
      this.stale = stale;
   }

   /**
    * Compares tasks first, then the three counts through areEqual so that null matches only null,
    * and finally the stale flag.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TaskListResult)) {
         return false;
      } else {
         TaskListResult result = (TaskListResult)other;
         if (!Intrinsics.areEqual(this.tasks, result.tasks)) {
            return false;
         } else if (!Intrinsics.areEqual(this.done, result.done)) {
            return false;
         } else if (!Intrinsics.areEqual(this.total, result.total)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pending, result.pending)) {
            return false;
         } else {
            return this.stale == result.stale;
         }
      }
   }

   /**
    * tasks is hashed directly and must be non-null, while a null count adds 0. stale is the only
    * field added without a later multiplication, so two results that differ only in stale hash 6
    * apart (1231 versus 1237).
    */
   @Override
   public final int hashCode() {
      return (((this.tasks.hashCode() * 31 + (this.done == null ? 0 : this.done.hashCode())) * 31 + (this.total == null ? 0 : this.total.hashCode())) * 31 + (this.pending == null ? 0 : this.pending.hashCode())) * 31 + Boolean.hashCode(this.stale);
   }

   @Override
   public final String toString() {
      List tasks = this.tasks;
      Integer done = this.done;
      Integer total = this.total;
      Integer pending = this.pending;
      boolean stale = this.stale;
      return "Ok(tasks=" + tasks + ", done=" + done + ", total=" + total + ", pending=" + pending + ", stale=" + stale + ")";
   }
}
