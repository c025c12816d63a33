/*
 * Device quirk whose getOrder reports 2; its static helper looks up the camera's supported
 * hardware level.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;

public class HardwareLevelCheck implements DeviceQuirk {
    static boolean isLimitedHardware(CameraCharacteristicsWrapper characteristics) {
        Integer num = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return false;
    }

    public int getOrder() {
        return 2;
    }
}
