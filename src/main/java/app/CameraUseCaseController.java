/*
 * Ties camera use cases to a preview surface. Attaching a preview records its target and viewport,
 * starts rotation listening and binds a camera from the subclass's createCamera, while detaching
 * unbinds the use cases and clears that state. Zoom and feature requests go to the camera's
 * control once a camera is attached; before that they are held in pending values that bindCamera
 * replays. Pinch and tap gestures only log until a camera is attached, and tap-to-focus reports
 * its progress through focusState. Most public entry points check that they run on the main
 * thread.
 */
package app;

import android.graphics.Matrix;

public abstract class CameraUseCaseController {
    private RotationMonitor handler;
    AttachedCamera camera;
    CameraProviderRef cameraProvider;
    RecordingUseCase<Object> recordingUseCase;
    /**
     * Tap-to-focus progress: 1 when started, 2 on a successful result, 3 on an unsuccessful one, 4
     * on a failure other than cancellation.
     */
    MutableState<Integer> focusState;
    PreviewUseCase previewUseCase;
    /**
     * Pending values hold requests made while no camera is attached; bindCamera propagates them
     * once a camera exists.
     */
    private PendingValue<Float> pendingZoomLevel;
    PreviewUseCase.Target previewTarget;
    Viewport viewport;
    private boolean pinchToZoomEnabled;
    private PendingValue<Boolean> pendingFeatureEnabled;
    private AnalysisUseCase.Analyzer analyzer;
    private boolean tapToFocusEnabled;
    /**
     * featureState and zoomState are the objects callers observe; bindCamera points them at the
     * current camera's info each time it binds.
     */
    private ForwardingState<Integer> featureState;
    private ForwardingState<ZoomInfo> zoomState;
    private PendingValue<Float> pendingZoomRatio;
    RotationMonitor.Listener rotationListener;
    AnalysisUseCase analysisUseCase;
    CaptureUseCase captureUseCase;

    private boolean isCameraAttached() {
        return this.camera != null;
    }

    public void attachPreview(PreviewUseCase.Target target, Viewport viewport) {
        Threads.checkMainThread();
        // Only a different target is pushed to the preview use case, so passing the same target
        // again does not reset it.
        if (this.previewTarget != target) {
            this.previewTarget = target;
            this.previewUseCase.setTarget(target);
        }
        this.viewport = viewport;
        // Rotation listening starts before the camera is bound; detachPreview stops it again.
        startListeningForRotation();
        bindCamera();
    }

    public void detachPreview() {
        Threads.checkMainThread();
        // Unbinding needs a provider, but the fields below are cleared either way, so afterwards
        // zoom and feature calls are queued as pending values.
        if (this.cameraProvider != null) {
            UseCase[] useCases = {this.previewUseCase, this.captureUseCase, this.analysisUseCase, this.recordingUseCase};
            this.cameraProvider.unbind(useCases);
        }
        this.previewUseCase.setTarget((PreviewUseCase.Target) null);
        this.camera = null;
        this.previewTarget = null;
        this.viewport = null;
        stopListeningForRotation();
    }

    private void startListeningForRotation() {
        this.handler.register(AppExecutors.mainThread(), this.rotationListener);
    }

    private void stopListeningForRotation() {
        this.handler.unregister(this.rotationListener);
    }

    public void setTransform(Matrix matrix) {
        Threads.checkMainThread();
    }

    public void onPinchToZoom(float scale) {
        if (!isCameraAttached()) {
            CameraLog.warn("CameraController", "Use cases not attached to camera.");
        } else if (!this.pinchToZoomEnabled) {
            CameraLog.debug("CameraController", "Pinch to zoom disabled.");
        } else {
            CameraLog.debug("CameraController", "Pinch to zoom with scale: ".concat(String.valueOf(scale)));
            // Example: ratio 2.0 and pinch scale 1.1 amplify to 1.2, giving 2.4, which is then
            // clamped to the min and max ratios; with no zoom value yet the gesture is dropped.
            ZoomInfo zoomInfo = (ZoomInfo) getZoomState().getValue();
            if (zoomInfo != null) {
                setZoomRatio(Math.min(Math.max(zoomInfo.getZoomRatio() * amplifyScale(scale), zoomInfo.getMinZoomRatio()), zoomInfo.getMaxZoomRatio()));
            }
        }
    }

    public void onTapToFocus(FocusPointFactory factory, float x, float y) {
        if (!isCameraAttached()) {
            CameraLog.warn("CameraController", "Use cases not attached to camera.");
            return;
        }
        if (!this.tapToFocusEnabled) {
            CameraLog.debug("CameraController", "Tap to focus disabled. ");
        } else {
            CameraLog.debug("CameraController", "Tap to focus started: " + x + ", " + y);
            // State 1 is posted before the focus request is built, so observers see the start even
            // if the request later fails.
            this.focusState.post(1);
            // Two focus points around the tap, sized one sixth and one quarter, are combined into
            // a single action with 1 and 2 passed for each.
            FocusPoint innerPoint = factory.createPoint(x, y, 0.16666667f);
            FocusPoint outerPoint = factory.createPoint(x, y, 0.25f);
            FocusAction focusAction = new FocusAction(new FocusAction.Builder(innerPoint, 1).addPoint(outerPoint, 2));
            // The callback runs on the direct executor, so on whatever thread completes the
            // future; a null result posts nothing.
            FutureCallbacks.add(camera.control().startFocus(focusAction), new ResultCallback() {
                @Override
                public final void onSuccess(Object value) {
                    FocusResult result = (FocusResult) value;
                    if (result != null) {
                        CameraLog.debug("CameraController", "Tap to focus onSuccess: " + result.isSuccessful());
                        CameraUseCaseController.this.focusState.post(Integer.valueOf(result.isSuccessful() ? 2 : 3));
                    }
                }

                @Override
                public final void onFailure(Throwable error) {
                    // A cancellation only logs and leaves focusState unchanged.
                    if (error instanceof ControlOperations.CanceledException) {
                        CameraLog.debug("CameraController", "Tap-to-focus is canceled by new action.");
                        return;
                    }
                    CameraLog.error("CameraController", "Tap to focus failed.", error);
                    CameraUseCaseController.this.focusState.post(4);
                }
            }, AppExecutors.direct());
        }
    }

    public ObservableState<ZoomInfo> getZoomState() {
        Threads.checkMainThread();
        return this.zoomState;
    }

    public ResultFuture<Void> setZoomRatio(float ratio) {
        Threads.checkMainThread();
        if (!isCameraAttached()) {
            // Without a camera the ratio is stored and the pending value's future is returned;
            // bindCamera later applies it.
            return this.pendingZoomRatio.set(ratio);
        }
        return this.camera.control().setZoomRatio(ratio);
    }

    public ResultFuture<Void> setZoomLevel(float level) {
        Threads.checkMainThread();
        if (!isCameraAttached()) {
            // Same pending path as setZoomRatio, for the zoom level.
            return this.pendingZoomLevel.set(level);
        }
        return this.camera.control().setZoomLevel(level);
    }

    public ResultFuture<Void> setFeatureEnabled(boolean enabled) {
        Threads.checkMainThread();
        if (!isCameraAttached()) {
            // Same pending path as setZoomRatio, for the feature flag.
            return this.pendingFeatureEnabled.set(enabled);
        }
        return this.camera.control().setFeatureEnabled(enabled);
    }

    abstract AttachedCamera createCamera();

    void bindCamera() {
        bindCamera((Runnable) null);
    }

    /**
     * If createCamera throws, onFailure runs first and the exception is then rethrown; a null
     * camera leaves states unwired and pending values queued.
     */
    void bindCamera(Runnable onFailure) {
        try {
            this.camera = createCamera();
        } catch (RuntimeException e) {
            if (onFailure != null) {
                onFailure.run();
            }
            throw e;
        }
        if (!isCameraAttached()) {
            CameraLog.debug("CameraController", "Use cases not attached to camera.");
            return;
        }
        // The observed states are pointed at this camera before any pending values are replayed.
        this.zoomState.setSource(this.camera.info().zoomState());
        this.featureState.setSource(this.camera.info().featureState());
        // Values requested before the camera was attached are applied now.
        this.pendingFeatureEnabled.propagateTo(this::setFeatureEnabled);
        this.pendingZoomLevel.propagateTo(new ZoomLevelSetter(this));
        this.pendingZoomRatio.propagateTo(new ZoomRatioSetter(this));
    }

    // Doubles the distance of the pinch scale from 1.0.
    private float amplifyScale(float scale) {
        // Example: 1.2 becomes 1.4, 0.9 becomes 0.8 and 1.0 stays 1.0; below 0.5 the result is
        // negative, so the pinch clamp falls to the minimum ratio.
        if (scale > 1.0f) {
            return ((scale - 1.0f) * 2.0f) + 1.0f;
        }
        return 1.0f - ((1.0f - scale) * 2.0f);
    }
}
