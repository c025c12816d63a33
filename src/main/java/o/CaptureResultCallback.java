/*
 * One-shot capture listener that completes its completer with null on the first completed capture.
 */
package o;

final class CaptureResultCallback extends RippleContainer {
    final IconCompat owner;
    final CommentEntityCompanionio_realm_kotlin_fields2.Completer completer;
    final CameraHandle camera;

    CaptureResultCallback(IconCompat owner, CommentEntityCompanionio_realm_kotlin_fields2.Completer completer, CameraHandle camera) {
        this.owner = owner;
        this.completer = completer;
        this.camera = camera;
    }

    @Override
    public final void onCaptureCompleted(UnprojectedRipple captureResult) {
        // Unregistering right after completing means later captures on the same camera no longer
        // reach this callback.
        this.completer.onResult(null);
        ((CameraCaptureSink) this.camera).removeListener(this);
    }
}
