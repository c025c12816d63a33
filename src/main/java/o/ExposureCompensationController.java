/*
 * Keeps an exposure compensation index, starting at 0, and writes it into camera capture requests
 * as the auto-exposure compensation setting. Disabling resets the index to 0 and abandons any
 * pending set operation.
 */
package o;

import android.hardware.camera2.CaptureRequest;

import java.util.concurrent.Executor;

public class ExposureCompensationController {
    private ResultCompleter<Integer> completer;
    private final MenuItemWrapperICSCollapsibleActionViewWrapper control;
    private boolean enabled = false;
    private final Executor executor;
    private MenuItemWrapperICSCollapsibleActionViewWrapper.write request;
    private final ExposureValueHolder valueHolder;

    ExposureCompensationController(MenuItemWrapperICSCollapsibleActionViewWrapper control, ExposureSourceCaptureResult valueSource, Executor executor) {
        this.control = control;
        this.valueHolder = new ExposureValueHolder(valueSource, 0);
        this.executor = executor;
    }

    void setEnabled(boolean enabled) {
        // Repeating the current state returns early, so nothing is reset or cancelled.
        if (enabled == this.enabled) {
            return;
        }
        this.enabled = enabled;
        if (!enabled) {
            this.valueHolder.setValue(0);
            cancelPending();
        }
    }

    void applyTo(CaptureRequestUtils.Builder builder) {
        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION;
        Integer num = this.valueHolder.getValue();
        MetadataKey entryKey = CaptureRequestUtils.getEntryKey(key);
        builder.builder.set(entryKey, num);
    }

    private void cancelPending() {
        // The waiting caller's result fails with OperationCancelledException, and any outstanding
        // request is passed to control.read. Both references are then cleared, so a second call
        // has nothing left to cancel.
        if (this.completer != null) {
            this.completer.setException(new OperationCancelledException("Cancelled by another setExposureCompensationIndex()"));
            this.completer = null;
        }
        if (this.request != null) {
            this.control.read(this.request);
            this.request = null;
        }
    }
}
