/*
 * Reads a target frame-rate range from an optional quirk once, at construction. When a range was
 * found, it writes that range into a capture options builder as the auto-exposure target FPS
 * range.
 */
package app;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

public class AeFpsRangeOverride {
    private final Range<Integer> range;

    public AeFpsRangeOverride(QuirkSet cameraCharacteristics) {
        FpsRangeQuirk quirk = cameraCharacteristics.get(FpsRangeQuirk.class);
        if (quirk == null) {
            this.range = null;
        } else {
            this.range = quirk.targetFpsRange();
        }
    }

    public void apply(CaptureOptions.Builder builder) {
        // A null range means the quirk was absent, so the builder is left untouched.
        if (this.range != null) {
            builder.config.read(CaptureOptions.optionFor(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE), this.range);
        }
    }
}
