/*
 * Ignores its TotalCaptureResult argument and returns whatever
 * setWindowCallback.MediaBrowserCompatItemReceiver.access$3300() produces.
 */
package o;

import android.hardware.camera2.TotalCaptureResult;

public final class ResultToEmptyFunction implements DrawerArrowDrawable {
    @Override
    public final Object IconCompatParcelizer(final Object o) {
        // Other argument types fail here with ClassCastException.
        TotalCaptureResult result = (TotalCaptureResult) o;
        return setWindowCallback.MediaBrowserCompatItemReceiver.access$3300();
    }
}
