package o;

import android.os.Build;

public final class PendingIntentFlags {
   public static final int MUTABLE_FLAG;

   static {
      // PendingIntent.FLAG_MUTABLE exists from API 31 on
      if (Build.VERSION.SDK_INT >= 31) {
         MUTABLE_FLAG = 33554432;
      } else {
         // Older releases get 0, so OR-ing it into flags changes nothing.
         MUTABLE_FLAG = 0;
      }

   }
}
