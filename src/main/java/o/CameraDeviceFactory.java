/*
 * Wraps a camera device in a writer object and passes write requests on to it. A nested state
 * callback relays each camera state change to another callback by posting it to an executor. The
 * static factory method is the only way to build an instance, and write delegates straight to the
 * writer chosen in the constructor.
 */
package o;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class CameraDeviceFactory {
    private final ViewWriter callback;

    private CameraDeviceFactory(CameraDevice cameraDevice, Handler handler) {
        // The writer is built from the camera device alone, and every later write call goes
        // through it.
        this.callback = new setSelector(cameraDevice);
    }

    public static CameraDeviceFactory create(CameraDevice cameraDevice, Handler handler) {
        return new CameraDeviceFactory(cameraDevice, handler);
    }

    /**
     * Any AppCompatRatingBar thrown by the writer reaches the caller unchanged.
     */
    public final void write(SearchView searchView) throws AppCompatRatingBar {
        this.callback.writeTo(searchView);
    }

    /**
     * Single-method contract that the stored writer fulfils; implementations may throw
     * AppCompatRatingBar.
     */
    interface ViewWriter {
        void writeTo(SearchView searchView) throws AppCompatRatingBar;
    }

    /** Forwards every state callback to the delegate on the given executor. */
    static final class ExecutingStateCallback extends CameraDevice.StateCallback {
        final CameraDevice.StateCallback delegate;
        private final Executor executor;

        ExecutingStateCallback(Executor executor2, CameraDevice.StateCallback stateCallback) {
            this.executor = executor2;
            this.delegate = stateCallback;
        }

        @Override
        public final void onOpened(CameraDevice cameraDevice) {
            // Each callback runs on the executor rather than on the calling thread, so the
            // delegate sees events on whatever thread and in whatever order the executor provides.
            this.executor.execute(() -> this.delegate.onOpened(cameraDevice));
        }

        @Override
        public final void onDisconnected(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.delegate.onDisconnected(cameraDevice));
        }

        @Override
        public final void onError(CameraDevice cameraDevice, int i) {
            this.executor.execute(() -> this.delegate.onError(cameraDevice, i));
        }

        @Override
        public final void onClosed(CameraDevice cameraDevice) {
            this.executor.execute(() -> this.delegate.onClosed(cameraDevice));
        }
    }
}
