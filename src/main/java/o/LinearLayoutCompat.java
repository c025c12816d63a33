/*
 * CameraManagerImpl variant that opens cameras through the CameraManager openCamera overload that
 * takes an Executor. It converts CameraAccessException into AppCompatRatingBar.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

class LinearLayoutCompat extends CameraManagerImpl {
    LinearLayoutCompat(Context context) {
        super(context);
    }

    @Override
    public void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback callback) {
        try {
            // The overload that takes an Executor needs Android API 28 or later.
            this.cameraManager.openCamera(cameraId, executor, callback);
        } catch (CameraAccessException e) {
            // The checked AppCompatRatingBar is not declared by this method, so it is thrown unchecked
            throw rethrow(AppCompatRatingBar.wrap(e));
        }
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String cameraId) throws AppCompatRatingBar {
        try {
            return this.cameraManager.getCameraCharacteristics(cameraId);
        } catch (CameraAccessException e) {
            // getCameraCharacteristics declares AppCompatRatingBar, so the wrapped exception is
            // thrown directly here.
            throw AppCompatRatingBar.wrap(e);
        }
    }

    /**
     * Throws any Throwable without a checked-exception declaration. The cast to T is erased at
     * runtime, so the original object propagates unchanged. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
