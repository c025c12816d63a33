/*
 * Static entry points from a View to content capture. forView returns a
 * ContentCaptureSessionHelper bound to the view's session, or null when the view has none.
 * wrapAutofillId wraps the view's AutofillId. setImportantForContentCapture applies the mode only
 * on API 30 and above.
 */
package common;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public class ContentCaptureViewHelper {
    /**
     * Below API 30 this call does nothing.
     */
    public static void setImportantForContentCapture(View view, int mode) {
        if (Build.VERSION.SDK_INT >= 30) {
            ImportanceSetter.setImportantForContentCapture(view, mode);
        }
    }

    public static ContentCaptureSessionHelper forView(View view) {
        ContentCaptureSession contentCaptureSession = ContentCaptureSessionGetter.getContentCaptureSession(view);
        // Callers must handle null, since no helper is made without a session.
        if (contentCaptureSession == null) {
            return null;
        }
        return ContentCaptureSessionHelper.create(contentCaptureSession, view);
    }

    public static AutofillIdHelper wrapAutofillId(View view) {
        return AutofillIdHelper.wrap(AutofillIdGetter.getAutofillId(view));
    }

    static class ContentCaptureSessionGetter {
        static ContentCaptureSession getContentCaptureSession(View view) {
            return view.getContentCaptureSession();
        }
    }

    static class AutofillIdGetter {
        public static AutofillId getAutofillId(View view) {
            return view.getAutofillId();
        }
    }

    static class ImportanceSetter {
        static void setImportantForContentCapture(View view, int mode) {
            view.setImportantForContentCapture(mode);
        }
    }
}
