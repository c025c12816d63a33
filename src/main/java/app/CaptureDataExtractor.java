/*
 * Unwraps camera2 results and failures from their source wrappers, returning null when the source
 * is not the one wrapper type that carries them.
 */
package app;

import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;

public final class CaptureDataExtractor {

    /**
     * Returns null for any source other than CaptureRipple, including a null argument, because
     * instanceof is false for null.
     */
    public static CaptureResult extractCaptureResult(CaptureResultSource captureResultSource) {
        if (captureResultSource instanceof CaptureRipple) {
            return ((CaptureRipple) captureResultSource).captureResult();
        }
        return null;
    }

    /**
     * Gives null for a null source or any implementation other than CaptureFailureWrapper.
     */
    public static CaptureFailure extractCaptureFailure(CaptureFailureSource captureFailureSource) {
        if (captureFailureSource instanceof CaptureFailureWrapper) {
            return ((CaptureFailureWrapper) captureFailureSource).getCaptureFailure();
        }
        return null;
    }
}
