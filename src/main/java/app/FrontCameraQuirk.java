/*
 * Flags the quirk only when the device model, lowercased under US locale rules, is one of two
 * listed models and the given characteristics describe a front-facing camera.
 */
package app;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FrontCameraQuirk implements CameraQuirk {
    private static final List<String> QUIRK_MODELS = Arrays.asList("sm-j700f", "sm-j710f");

    static boolean hasLensFacingQuirk(CameraCharacteristicsHolder characteristics) {
        return QUIRK_MODELS.contains(Build.MODEL.toLowerCase(Locale.US))
                && characteristics.get(CameraCharacteristics.LENS_FACING) == CameraMetadata.LENS_FACING_FRONT;
    }
}
