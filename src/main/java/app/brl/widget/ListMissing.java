/*
 * ListState variant naming a list that could not be found; two are equal when their names match.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;

public final class ListMissing implements ListState {
   public final String name;

   public ListMissing(String name) {
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListMissing)) {
         return false;
      } else {
         ListMissing missing = (ListMissing)other;
         return Intrinsics.areEqual(this.name, missing.name);
      }
   }

   /**
    * name is hashed without a null check, so it must be non-null even though equals accepts null.
    */
   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      String name = this.name;
      return "ListMissing(name=" + name + ")";
   }
}
