package app;

import android.hardware.camera2.CameraCharacteristics;

public class LegacyHardwareQuirk implements DeviceQuirk {
    /**
     * True only when the hardware-level key is present and equals 2, the LEGACY level.
     */
    static boolean isLegacyHardware(CharacteristicsCompat characteristics) {
        Integer num = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return num != null && num.intValue() == 2;
    }
}
