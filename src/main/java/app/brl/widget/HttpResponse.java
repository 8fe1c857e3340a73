/*
 * Value pairing an optional status code with an optional body text; either may be null, and
 * equality and hashing treat null as a regular value.
 */
package app.brl.widget;

import kotlin.jvm.internal.Intrinsics;

public final class HttpResponse {
   public final Integer status;
   public final String body;

   public HttpResponse(Integer status, String body) {
      this.status = status;
      this.body = body;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HttpResponse)) {
         return false;
      } else {
         HttpResponse response = (HttpResponse)other;
         if (!Intrinsics.areEqual(this.status, response.status)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.body, response.body);
         }
      }
   }

   /**
    * The hash is status*31 + body, with 0 for a null status or body; for example, status 200 with
    * a null body hashes to 200*31 = 6200.
    */
   @Override
   public final int hashCode() {
      int statusHash;
      if (this.status == null) {
         statusHash = 0;
      } else {
         statusHash = this.status.hashCode();
      }

      int hash = statusHash * 31;
      int bodyHash;
      if (this.body == null) {
         bodyHash = 0;
      } else {
         bodyHash = this.body.hashCode();
      }

      return hash + bodyHash;
   }

   @Override
   public final String toString() {
      return "HttpResponse(status=" + this.status + ", body=" + this.body + ")";
   }
}
