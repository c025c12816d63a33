/*
 * Maps camera state to the preview stream state. Camera states arrive through onSuccess into
 * onStateChanged. Opening-type states start a capture chain once, and closing or releasing states
 * post IDLE and cancel that chain. The chain registers a one-shot CaptureResultCallback on the
 * camera, waits for its first completed capture and then for the next frame from
 * PreviewImplementation, and only then posts STREAMING. captureFuture holds the running chain and
 * is cleared when it succeeds, fails or is cancelled. updateState drops repeated states under the
 * object lock, so each change is logged and posted once.
 */
package o;

import androidx.camera.view.PreviewView;

import java.util.ArrayList;
import java.util.List;

public final class IconCompat implements getOnRequestDisallowInterceptTouchEventui_release.FutureCallback {
    /**
     * True from the moment a capture chain starts until a closing or releasing state arrives; it
     * stops a second OPEN or OPENING from starting a second chain.
     */
    private boolean currentCaptureStreaming = false;
    private final CameraCaptureSink internalStreamController;
    private PreviewView.StreamState mLastState;
    private final MutableLiveValue<PreviewView.StreamState> mStreamStateObservable;
    private final PreviewImplementation mStreamWorkToRun;
    PendingResult<Void> captureFuture;

    public IconCompat(CameraCaptureSink internalStreamController, MutableLiveValue<PreviewView.StreamState> streamStateObservable, PreviewImplementation streamWorkToRun) {
        this.internalStreamController = internalStreamController;
        this.mStreamStateObservable = streamStateObservable;
        this.mStreamWorkToRun = streamWorkToRun;
        // Reads the initial state under the same lock updateState uses, so the first comparison
        // sees it.
        synchronized (this) {
            this.mLastState = streamStateObservable.getValue();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        onStateChanged((KeyInputElement.State) obj);
    }

    public final void onStateChanged(KeyInputElement.State state) {
        // States outside both groups fall through every branch and change nothing.
        if (state != KeyInputElement.State.CLOSING && state != KeyInputElement.State.CLOSED && state != KeyInputElement.State.RELEASING && state != KeyInputElement.State.RELEASED) {
            if (state == KeyInputElement.State.OPENING || state == KeyInputElement.State.OPEN || state == KeyInputElement.State.PENDING_OPEN) {
                if (!this.currentCaptureStreaming) {
                    startCapture(this.internalStreamController);
                    this.currentCaptureStreaming = true;
                    return;
                }
                return;
            }
            return;
        }
        updateState(PreviewView.StreamState.IDLE);
        // Cancels only when a chain was started, so repeated CLOSED states just post IDLE once.
        if (this.currentCaptureStreaming) {
            this.currentCaptureStreaming = false;
            cancelCapture();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure of the observed state future cancels any running chain and falls back to IDLE.
        cancelAll();
        updateState(PreviewView.StreamState.IDLE);
    }

    final void cancelAll() {
        cancelCapture();
    }

    private void cancelCapture() {
        PendingResult<Void> future = this.captureFuture;
        if (future != null) {
            // cancel(false) does not interrupt work already running; the failure callback then
            // removes any registered listeners.
            future.cancel(false);
            this.captureFuture = null;
        }
    }

    private void startCapture(final CameraHandle camera) {
        // Posting IDLE first ensures the later STREAMING differs from the last state and is not
        // dropped by updateState.
        updateState(PreviewView.StreamState.IDLE);
        // Collects every CaptureResultCallback registered for this chain so the failure path can
        // unregister them.
        final List list = new ArrayList();
        // Steps run in order on the main executor: first captured result, then next frame, then
        // STREAMING; a failure or cancel at any step skips STREAMING.
        this.captureFuture = Layer.from(createCaptureFuture(camera, list)).transformAsync(v -> this.mStreamWorkToRun.waitForNextFrame(), ExecutorSource.getMainExecutor()).transform(v -> {
            updateState(PreviewView.StreamState.STREAMING);
            return null;
        }, ExecutorSource.getMainExecutor());
        FutureUtils.addCallback(this.captureFuture, new ResultCallback() {
            @Override
            public final void onFailure(Throwable th) {
                IconCompat.this.captureFuture = null;
                // On success each callback has already removed itself, so only failure or
                // cancellation needs this cleanup.
                if (!list.isEmpty()) {
                    for (RippleContainer rippleCallback : (List<RippleContainer>) list) {
                        ((CameraCaptureSink) camera).removeListener(rippleCallback);
                    }
                    list.clear();
                }
            }

            @Override
            public final void onSuccess(Object result) {
                IconCompat.this.captureFuture = null;
            }
        }, ExecutorSource.getMainExecutor());
    }

    final void updateState(PreviewView.StreamState state) {
        synchronized (this) {
            // An unchanged state returns without logging or posting, e.g. IDLE followed by IDLE
            // posts once.
            if (this.mLastState.equals(state)) {
                return;
            }
            this.mLastState = state;
        }
        // Logging and posting happen outside the lock, after mLastState has been updated.
        StillCaptureProcessorExternalSyntheticLambda1.log("StreamStateObserver", "Update Preview stream state to " + state);
        this.mStreamStateObservable.postValue(state);
    }

    private PendingResult<Void> createCaptureFuture(final CameraHandle camera, final List<RippleContainer> resultCollector) {
        return CommentEntityCompanionio_realm_kotlin_fields2.getFuture(completer -> {
            // Each chain gets its own callback, recorded in resultCollector before it is added to
            // the camera.
            CaptureResultCallback captureResultCallback = new CaptureResultCallback(this, completer, camera);
            resultCollector.add(captureResultCallback);
            ((CameraCaptureSink) camera).addListener(ExecutorSource.getMainExecutor(), captureResultCallback);
            return "waitForCaptureResult";
        });
    }
}
