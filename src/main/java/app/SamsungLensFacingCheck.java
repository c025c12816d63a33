/*
 * Device quirk test that holds only on Samsung-branded devices running an SDK below 33 whose
 * camera reports LENS_FACING 0, the front-facing value.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

public class SamsungLensFacingCheck implements DeviceQuirk {
    static boolean read(CameraCharacteristicsWrapper characteristics) {
        // The brand comparison ignores case, so "samsung" and "SAMSUNG" both match.
        int i = Build.VERSION.SDK_INT;
        return Build.BRAND.equalsIgnoreCase("SAMSUNG") && i < 33 && characteristics.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
    }
}
