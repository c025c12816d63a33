/*
 * Returns the stored session object cast to ContentCaptureSession on each call.
 */
package o;

import android.view.contentcapture.ContentCaptureSession;

public class FilterAssetEntity {
    private Object session;

    public ContentCaptureSession getContentCaptureSession() {
        return (ContentCaptureSession) session;
    }
}
