/*
 * Adapts the platform CameraManager to the compat base class. Availability callbacks pass straight
 * through. openCamera turns CameraAccessException into CameraAccessCompatException and lets
 * IllegalArgumentException and SecurityException through unchanged. Both openCamera and
 * getCameraCharacteristics check other runtime exceptions with shouldReport before rethrowing
 * them.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

class CompatCameraManager extends CameraManagerCompatBase {

    /**
     * Passes null as the base's second argument; the cameraManager used below is inherited from
     * the base.
     */
    CompatCameraManager(Context context) {
        super(context, null);
    }

    @Override
    public void registerAvailabilityCallback(Executor executor,
                                             CameraManager.AvailabilityCallback callback) {
        cameraManager.registerAvailabilityCallback(executor, callback);
    }

    @Override
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback callback) {
        cameraManager.unregisterAvailabilityCallback(callback);
    }

    @Override
    public void openCamera(String cameraId, Executor executor,
                           CameraDevice.StateCallback callback) {
        try {
            try {
                cameraManager.openCamera(cameraId, executor, callback);
            } catch (CameraAccessException e) {
                throw CameraAccessCompatException.fromCameraAccessException(e);
            } catch (IllegalArgumentException | SecurityException e) {
                throw e;
            } catch (RuntimeException e) {
                if (shouldReport(e)) {
                    throwCameraException(e);
                }
                throw e;
            }
        } catch (Throwable error) {
            // The compat exception is checked but not declared by this method
            throw sneakyThrow(error);
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(
            String cameraId) throws CameraAccessCompatException {
        try {
            return super.getCameraCharacteristics(cameraId);
        } catch (RuntimeException e) {
            if (shouldReport(e)) {
                throwCameraException(e);
            }
            throw e;
        }
    }

    /**
     * Wraps the error in CameraAccessCompatException with a fixed code and the error as cause.
     */
    private void throwCameraException(Throwable error)
            throws CameraAccessCompatException {
        throw new CameraAccessCompatException(10001,
                error);
    }

    private boolean shouldReport(Throwable error) {
        return false;
    }

    /**
     * Relies on erasure: the cast to T is unchecked and T is inferred as an unchecked type at the
     * call site, so the throwable propagates as is. The return type only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
