/*
 * Reports whether a camera's characteristics declare the legacy hardware level.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

public class LegacyHardwareLevelChecker implements DeviceQuirk {
  // Hardware level 2 is INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY.
  static boolean isLegacyHardwareLevel(CameraCharacteristics cameraCharacteristics) {
    Integer num = (Integer) cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
    // A camera that does not report the level yields null here and counts as not legacy.
    return num != null && num.intValue() == 2;
  }
}
