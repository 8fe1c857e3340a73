/*
 * Immutable value for one entry: an id, a time text, a thought flag and the content, with
 * value-based equality, hashing and a readable string form.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;

public final class BrlEntry {
   public final String id;
   public final String time;
   public final boolean thought;
   public final String content;

   public BrlEntry(String id, String time, boolean thought, String content) {
      // content is checked at construction. id and time may be null; equals and hashCode allow it.
      Intrinsics.checkNotNullParameter(content, "content");
      this.id = id;
      this.time = time;
      this.thought = thought;
      this.content = content;
   }

   /**
    * Two entries are equal only when all four fields match; id and time go through areEqual, so
    * null matches only null, and the thought flag is compared directly.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BrlEntry)) {
         return false;
      } else {
         BrlEntry entry = (BrlEntry)other;
         if (!Intrinsics.areEqual(this.id, entry.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.time, entry.time)) {
            return false;
         } else if (this.thought != entry.thought) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content, entry.content);
         }
      }
   }

   /**
    * A null id or time adds 0 to the hash, so entries that are equal under equals always hash
    * alike; content needs no null guard here given the constructor check.
    */
   @Override
   public final int hashCode() {
      return (((this.id == null ? 0 : this.id.hashCode()) * 31 + (this.time == null ? 0 : this.time.hashCode())) * 31 + Boolean.hashCode(this.thought)) * 31 + this.content.hashCode();
   }

   @Override
   public final String toString() {
      return "BrlEntry(id=" + this.id + ", time=" + this.time + ", thought=" + this.thought + ", content=" + this.content + ")";
   }
}
