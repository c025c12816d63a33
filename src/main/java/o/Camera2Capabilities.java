/*
 * Wraps camera characteristics for capability queries: the constructor captures the
 * characteristics source and leaves the size list null, and a static helper tests the hardware
 * level.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Size;

import java.util.List;

public class Camera2Capabilities implements CameraCapability {
   private final CharacteristicsSource characteristicsSource;
   private List<Size> supportedSizes;

   static boolean isLegacy(CameraCharacteristicsHolder characteristics) {
      Integer level = (Integer)characteristics.getCharacteristic(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
      boolean legacy;
      // The null check avoids unboxing a missing key, and only level 2 counts, which is the
      // Camera2 LEGACY hardware level.
      if (level != null && level == 2) {
         legacy = true;
      } else {
         legacy = false;
      }

      return legacy;
   }

   public Camera2Capabilities(CameraCharacteristicsHolder characteristics) {
      this.supportedSizes = null;
      this.characteristicsSource = characteristics.getCharacteristicsSource();
   }
}
