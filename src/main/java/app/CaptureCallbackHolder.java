/*
 * Wraps a camera2 capture callback as a CaptureCallbackBase, built only through the static
 * factory.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;

final class CaptureCallbackHolder extends CaptureCallbackBase {
    private final CameraCaptureSession.CaptureCallback callback;

    private CaptureCallbackHolder(CameraCaptureSession.CaptureCallback captureCallback) {
        // Rejecting null here means getCallback never returns null.
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.callback = captureCallback;
    }

    static CaptureCallbackHolder of(CameraCaptureSession.CaptureCallback captureCallback) {
        return new CaptureCallbackHolder(captureCallback);
    }

    final CameraCaptureSession.CaptureCallback getCallback() {
        return this.callback;
    }
}
