/*
 * Detects one specific device by comparing Build.BRAND and Build.MODEL, ignoring case.
 */
package app;

import android.os.Build;

public class SonyG3125Quirk implements CameraQuirk {
   static boolean isSonyG3125() {
      return matchesDevice();
   }

   private static boolean matchesDevice() {
      return "Sony".equalsIgnoreCase(Build.BRAND) && "G3125".equalsIgnoreCase(Build.MODEL);
   }
}
