/*
 * Picks the PendingIntent mutability flag once, at class load, so callers can combine it with
 * other flags.
 */
package o;

import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentFlags {
   public static final int MUTABLE_FLAG;

   static {
      // PendingIntent.FLAG_MUTABLE exists from API 31 on
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
         MUTABLE_FLAG = PendingIntent.FLAG_MUTABLE;
      } else {
         // Zero leaves any flags it is combined with unchanged.
         MUTABLE_FLAG = 0;
      }

   }
}
