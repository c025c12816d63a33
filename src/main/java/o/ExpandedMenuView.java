/*
 * Extends DrawWithCacheElement with a camera2 CaptureFailure that is stored at construction and
 * returned unchanged by its getter.
 */
package o;

import android.hardware.camera2.CaptureFailure;

public final class ExpandedMenuView extends DrawWithCacheElement {
    private final CaptureFailure captureFailure;

    public ExpandedMenuView(DrawWithCacheElement.Params params, CaptureFailure captureFailure) {
        super(params);
        this.captureFailure = captureFailure;
    }

    public final CaptureFailure getCaptureFailure() {
        return this.captureFailure;
    }
}
