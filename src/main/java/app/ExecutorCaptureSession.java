/*
 * Wraps a capture session, passing null as the base class's second argument. Executor-based burst
 * and repeating requests go straight to the wrapped platform session.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

class ExecutorCaptureSession extends CaptureSessionWrapper {
    ExecutorCaptureSession(CameraCaptureSession session) {
        super(session, null);
    }

    /**
     * Returns the platform's capture sequence id; a CameraAccessException from the session
     * propagates unchanged.
     */
    @Override
    public int captureBurstRequests(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return session.captureBurstRequests(list, executor, callback);
    }

    @Override
    public int setSingleRepeatingRequest(CaptureRequest request, Executor executor, CameraCaptureSession.CaptureCallback callback) throws CameraAccessException {
        return session.setSingleRepeatingRequest(request, executor, callback);
    }
}
