/*
 * Wraps camera2 access behind a CameraCompat implementation chosen by SDK level when the wrapper
 * is built. Listing IDs, concurrent-camera sets, opening cameras and availability callbacks are
 * all forwarded to that implementation unchanged. Camera characteristics are the exception: each
 * camera ID is queried once, wrapped, and kept in a per-instance cache guarded by that map's
 * monitor. ExecutorAvailabilityCallback moves platform availability events onto a caller-chosen
 * executor and can be silenced with close().
 */
package o;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CameraManagerWrapper {
    /**
     * Keyed by camera ID and holds only successful lookups, so a failed query is retried on the
     * next call.
     */
    private final Map<String, CameraCharacteristicsWrapper> cameraCache;
    private final CameraCompat cameraCompat;

    static final class ExecutorAvailabilityCallback extends CameraManager.AvailabilityCallback {
        final CameraManager.AvailabilityCallback delegate;
        private final Executor executor;
        private final Object lock = new Object();
        private boolean closed = false;

        ExecutorAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
            this.executor = executor;
            this.delegate = availabilityCallback;
        }

        /**
         * Once this returns, no further events are queued, but tasks already handed to the
         * executor still run.
         */
        void close() {
            synchronized (this.lock) {
                this.closed = true;
            }
        }

        @Override
        public void onCameraAvailable(String cameraId) {
            // Checking closed and queuing the task under the same lock means close() cannot slip
            // in between the check and the dispatch.
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(() -> delegate.onCameraAvailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraUnavailable(String cameraId) {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(() -> delegate.onCameraUnavailable(cameraId));
                }
            }
        }

        @Override
        public void onCameraAccessPrioritiesChanged() {
            synchronized (this.lock) {
                if (!this.closed) {
                    this.executor.execute(() -> AvailabilityCallbackHelper.AccessPriorities.dispatch(this.delegate));
                }
            }
        }
    }

    public interface CameraCompat {
        Set<Set<String>> getConcurrentCameraIds() throws CameraOperationException;

        CameraCharacteristics getCameraCharacteristics(String cameraId) throws CameraOperationException;

        void openCamera(String cameraId, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraOperationException;

        void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback);

        String[] getCameraIdList() throws CameraOperationException;

        void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback);

        static CameraCompat create(Context context, Handler handler) {
            if (Build.VERSION.SDK_INT >= 30) {
                return new CameraCompatApi30Impl(context);
            }
            return new CameraCompatBaseImpl(context);
        }
    }

    private CameraManagerWrapper(CameraCompat cameraCompat) {
        // Starts with room for four entries and grows as more camera IDs are queried.
        this.cameraCache = new ArrayMap<>(4);
        this.cameraCompat = cameraCompat;
    }

    /**
     * Uses the shared handler from HandlerProvider, and each call builds a new wrapper with its
     * own empty cache.
     */
    public static CameraManagerWrapper from(Context context) {
        return createWithHandler(context, HandlerProvider.getHandler());
    }

    public static CameraManagerWrapper createWithHandler(Context context, Handler compatHandler) {
        return new CameraManagerWrapper(CameraCompat.create(context, compatHandler));
    }

    public String[] getCameraIdList() throws CameraOperationException {
        return this.cameraCompat.getCameraIdList();
    }

    public Set<Set<String>> getConcurrentCameraIds() throws CameraOperationException {
        return this.cameraCompat.getConcurrentCameraIds();
    }

    /**
     * Passes the callback straight through, with no executor wrapping at this level.
     */
    public void registerAvailabilityCallback2(Executor executor, CameraManager.AvailabilityCallback callback) {
        this.cameraCompat.registerAvailabilityCallback(executor, callback);
    }

    public void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback callback) {
        this.cameraCompat.unregisterAvailabilityCallback(callback);
    }

    public CameraCharacteristicsWrapper getCameraCharacteristicsCompat(String cameraId) {
        try {
            CameraCharacteristicsWrapper characteristics;
            // The whole lookup-and-fill runs under the map's monitor, so two threads asking for
            // the same uncached ID cause only one platform query.
            synchronized (this.cameraCache) {
                characteristics = this.cameraCache.get(cameraId);
                if (characteristics == null) {
                    try {
                        characteristics = CameraCharacteristicsWrapper.wrap(this.cameraCompat.getCameraCharacteristics(cameraId), cameraId);
                        this.cameraCache.put(cameraId, characteristics);
                    } catch (AssertionError assertionError) {
                        throw new CameraOperationException(10002, assertionError.getMessage(), assertionError);
                    }
                }
            }
            return characteristics;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void openCamera2(String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraOperationException {
        this.cameraCompat.openCamera(cameraId, executor, callback);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
