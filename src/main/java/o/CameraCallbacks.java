/*
 * Builds camera2 CameraDevice.StateCallback objects: a no-op callback, or one that forwards each
 * state event to a list of callbacks. combine picks the lightest form for the list size. The
 * combined callback drops no-op entries once, at construction, so each event loops only over
 * callbacks that can act.
 */
package o;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CameraCallbacks {

    public static CameraDevice.StateCallback empty() {
        return new EmptyCallback();
    }

    /**
     * Combine multiple callbacks into one. The returned callback will fork each call to all
     * StateCallback objects.
     */
    public static CameraDevice.StateCallback combine(List<CameraDevice.StateCallback> callbacks) {
        // An empty list gives a new no-op callback instead of a wrapper with nothing to call.
        if (callbacks.isEmpty()) {
            return empty();
        }
        // One callback is returned as the same instance, without a wrapper.
        if (callbacks.size() == 1) {
            return callbacks.get(0);
        }
        return new CombinedCallback(callbacks);
    }

    static final class EmptyCallback extends CameraDevice.StateCallback {

        @Override
        public void onOpened(CameraDevice camera) {}

        @Override
        public void onClosed(CameraDevice camera) {}

        @Override
        public void onDisconnected(CameraDevice camera) {}

        @Override
        public void onError(CameraDevice camera, int error) {}
    }

    static final class CombinedCallback extends CameraDevice.StateCallback {
        /**
         * Filled only in the constructor and kept in input order, so events reach the callbacks in
         * that order.
         */
        private final List<CameraDevice.StateCallback> callbacks = new ArrayList<>();

        CombinedCallback(List<CameraDevice.StateCallback> callbacks) {
            for (CameraDevice.StateCallback callback : callbacks) {
                // A list of only EmptyCallback entries leaves this list empty, and every event
                // then does nothing.
                if (!(callback instanceof EmptyCallback)) {
                    this.callbacks.add(callback);
                }
            }
        }

        @Override
        public void onOpened(CameraDevice camera) {
            // Calls run in turn on the calling thread; if one throws, the later callbacks are not
            // called.
            for (CameraDevice.StateCallback callback : callbacks) {
                callback.onOpened(camera);
            }
        }

        @Override
        public void onClosed(CameraDevice camera) {
            for (CameraDevice.StateCallback callback : callbacks) {
                callback.onClosed(camera);
            }
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            for (CameraDevice.StateCallback callback : callbacks) {
                callback.onDisconnected(camera);
            }
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            for (CameraDevice.StateCallback callback : callbacks) {
                callback.onError(camera, error);
            }
        }
    }
}
