/*
 * Sets the zero-shutter-lag option on a capture request builder, but only when the ZslQuirk is
 * present.
 */
package o;

import android.hardware.camera2.CaptureRequest;

public class ZslController {
   public void applyZsl(int mode, CaptureRequestConfig.Builder builder) {
      if ((ZslQuirk)Quirks.get(ZslQuirk.class) == null) {
         return;
      }

      // Mode 0 turns ZSL on, mode 1 turns it off, and any other mode leaves the builder unchanged.
      switch(mode) {
      case 0:
         builder.write.read(CaptureRequestConfig.optionFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.TRUE);
         break;
      case 1:
         builder.write.read(CaptureRequestConfig.optionFor(CaptureRequest.CONTROL_ENABLE_ZSL), Boolean.FALSE);
      }

   }
}
