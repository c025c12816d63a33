/*
 * Adapts the platform CameraManager to an interface that takes executors and throws
 * AppCompatRatingBar, which nk_ builds from each CameraAccessException. Availability callbacks are
 * wrapped in executor-bound objects stored in a map, so the same wrapper is found again when
 * unregistering. state must be a CallbackState holding the framework handler and that map; the
 * constructor does not check this, so a wrong type fails at the casts.
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

class setDividerPadding implements DropDownListView.IconCompatParcelizer {
    final CameraManager cameraManager;
    final Object state;

    setDividerPadding(Context context, Object state) {
        // camera is the value of Context.CAMERA_SERVICE.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.state = state;
    }

    static final class CallbackState {
        Handler handler;
        Map<CameraManager.AvailabilityCallback, DropDownListView.MediaBrowserCompatCustomActionResultReceiver> callbacks;
    }

    @Override
    public String[] getCameraIdList() throws AppCompatRatingBar {
        try {
            return this.cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw AppCompatRatingBar.nk_(e);
        }
    }

    @Override
    public Set<Set<String>> getConcurrentCameraIds() throws AppCompatRatingBar {
        // Always reports no concurrent camera combinations.
        return Collections.emptySet();
    }

    @Override
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        // The executor is checked first, before the state is cast or any callback is stored.
        if (executor == null) {
            throw new IllegalArgumentException("executor was null");
        }
        CallbackState callbackState = (CallbackState) this.state;
        DropDownListView.MediaBrowserCompatCustomActionResultReceiver callbackWrapper = null;
        if (availabilityCallback != null) {
            // Locking the map means repeated registration of one callback reuses one wrapper, so
            // the framework sees the same object each time.
            synchronized (callbackState.callbacks) {
                callbackWrapper = callbackState.callbacks.get(availabilityCallback);
                if (callbackWrapper == null) {
                    callbackWrapper = new DropDownListView.MediaBrowserCompatCustomActionResultReceiver(executor, availabilityCallback);
                    callbackState.callbacks.put(availabilityCallback, callbackWrapper);
                }
            }
        }
        // With a null callback the wrapper stays null, and null is passed to the framework.
        this.cameraManager.registerAvailabilityCallback(callbackWrapper, callbackState.handler);
    }

    @Override
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        DropDownListView.MediaBrowserCompatCustomActionResultReceiver callbackWrapper = null;
        if (availabilityCallback != null) {
            CallbackState callbackState = (CallbackState) this.state;
            synchronized (callbackState.callbacks) {
                // Removed under the same lock that registration uses.
                callbackWrapper = callbackState.callbacks.remove(availabilityCallback);
            }
        }
        if (callbackWrapper != null) {
            // The wrapper's IconCompatParcelizer is called before the framework drops it.
            callbackWrapper.IconCompatParcelizer();
        }
        this.cameraManager.unregisterAvailabilityCallback(callbackWrapper);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String str) throws AppCompatRatingBar {
        try {
            return this.cameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw AppCompatRatingBar.nk_(e);
        }
    }

    @Override
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws AppCompatRatingBar {
        // The state callback is wrapped with the executor, and the framework calls it through
        // state's handler.
        setAllowStacking.read executorCallback = new setAllowStacking.read(executor, stateCallback);
        CallbackState callbackState = (CallbackState) this.state;
        try {
            this.cameraManager.openCamera(str, executorCallback, callbackState.handler);
        } catch (CameraAccessException e) {
            throw AppCompatRatingBar.nk_(e);
        }
    }
}
