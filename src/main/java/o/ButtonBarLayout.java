/*
 * Adapts a CameraCaptureSession to setAdapter.SessionImpl by forwarding burst and repeating
 * requests to the session. Each call wraps the executor and callback in a
 * setAdapter.ExecutorCallback and passes along the Handler kept in handlerHolder.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.Executor;

class ButtonBarLayout implements setAdapter.SessionImpl {
    /**
     * Typed as Object but cast to HandlerHolder on every request, so it must hold a HandlerHolder
     * or each request fails with ClassCastException.
     */
    final Object handlerHolder;
    final CameraCaptureSession session;

    ButtonBarLayout(CameraCaptureSession cameraCaptureSession, Object handlerHolder) {
        this.session = cameraCaptureSession;
        this.handlerHolder = handlerHolder;
    }

    static class HandlerHolder {
        /**
         * Read again on each request, so changing it affects later calls.
         */
        Handler handler;

        HandlerHolder() {
        }
    }

    @Override
    public int captureBurst(List<CaptureRequest> list, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.captureBurst(list, new setAdapter.ExecutorCallback(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public int setRepeating(CaptureRequest captureRequest, Executor executor, CameraCaptureSession.CaptureCallback captureCallback) throws CameraAccessException {
        return this.session.setRepeatingRequest(captureRequest, new setAdapter.ExecutorCallback(executor, captureCallback), ((HandlerHolder) this.handlerHolder).handler);
    }

    @Override
    public CameraCaptureSession getSession() {
        return this.session;
    }
}
