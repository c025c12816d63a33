/*
 * Reports a host view's virtual children to an Android ContentCaptureSession. It keeps the session
 * and the host view, derives child ids from the host view's AutofillId, and builds structures
 * through the session. On API 34 and above, appear and disappear reports use the batch session
 * calls. On older versions they are bracketed by two structures of the host view, flagged
 * TREAT_AS_VIEW_TREE_APPEARING and TREAT_AS_VIEW_TREE_APPEARED. The nested classes pass each call
 * unchanged to the same-named platform method.
 */
package common;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;
import java.util.Objects;

public class ContentCaptureSessionHelper {
    /**
     * Stored as Object and cast back to ContentCaptureSession at each use.
     */
    private final Object session;
    private final View view;

    public static ContentCaptureSessionHelper create(ContentCaptureSession contentCaptureSession, View view) {
        return new ContentCaptureSessionHelper(contentCaptureSession, view);
    }

    private ContentCaptureSessionHelper(ContentCaptureSession contentCaptureSession, View view) {
        this.session = contentCaptureSession;
        this.view = view;
    }

    /**
     * The id is built by the session from the host view's AutofillId and the given virtual child
     * id, for example child 5 under the host.
     */
    public AutofillId newAutofillId(long virtualChildId) {
        return ContentCaptureCalls.newAutofillId((ContentCaptureSession) this.session, Objects.requireNonNull(ContentCaptureViewHelper.wrapAutofillId(this.view)).getAutofillId(), virtualChildId);
    }

    public ViewStructureHelper newVirtualStructure(AutofillId id, long childId) {
        return ViewStructureHelper.wrap(ContentCaptureCalls.newVirtualViewStructure((ContentCaptureSession) this.session, id, childId));
    }

    /**
     * Before API 34 the order is fixed: the appearing marker, then each view in list order, then
     * the appeared marker; an empty list still sends both markers.
     */
    public void notifyViewsAppeared(List<ViewStructure> appearedViews) {
        if (Build.VERSION.SDK_INT >= 34) {
            ViewsAppearedCalls.notifyViewsAppearedApi((ContentCaptureSession) this.session, appearedViews);
            return;
        }
        // The marker is a structure of the host view itself, and only its extras Bundle carries
        // the flag.
        ViewStructure appearingMarker = ContentCaptureCalls.newViewStructure((ContentCaptureSession) this.session, this.view);
        ExtrasAccess.getExtras(appearingMarker).putBoolean("TREAT_AS_VIEW_TREE_APPEARING", true);
        ContentCaptureCalls.notifyViewAppeared((ContentCaptureSession) this.session, appearingMarker);
        for (int i = 0; i < appearedViews.size(); i++) {
            ContentCaptureCalls.notifyViewAppeared((ContentCaptureSession) this.session, appearedViews.get(i));
        }
        ViewStructure appearedMarker = ContentCaptureCalls.newViewStructure((ContentCaptureSession) this.session, this.view);
        ExtrasAccess.getExtras(appearedMarker).putBoolean("TREAT_AS_VIEW_TREE_APPEARED", true);
        ContentCaptureCalls.notifyViewAppeared((ContentCaptureSession) this.session, appearedMarker);
    }

    /**
     * Before API 34 the disappearance is still reported in one batch call, but it is wrapped in
     * the same two markers as appearance; an empty array still sends both markers.
     */
    public void notifyViewsDisappeared(long[] disappearedViews) {
        if (Build.VERSION.SDK_INT >= 34) {
            ContentCaptureCalls.notifyViewsDisappearedApi((ContentCaptureSession) this.session, Objects.requireNonNull(ContentCaptureViewHelper.wrapAutofillId(this.view)).getAutofillId(), disappearedViews);
            return;
        }
        ViewStructure appearingMarker = ContentCaptureCalls.newViewStructure((ContentCaptureSession) this.session, this.view);
        ExtrasAccess.getExtras(appearingMarker).putBoolean("TREAT_AS_VIEW_TREE_APPEARING", true);
        ContentCaptureCalls.notifyViewAppeared((ContentCaptureSession) this.session, appearingMarker);
        ContentCaptureCalls.notifyViewsDisappearedApi((ContentCaptureSession) this.session, Objects.requireNonNull(ContentCaptureViewHelper.wrapAutofillId(this.view)).getAutofillId(), disappearedViews);
        ViewStructure appearedMarker = ContentCaptureCalls.newViewStructure((ContentCaptureSession) this.session, this.view);
        ExtrasAccess.getExtras(appearedMarker).putBoolean("TREAT_AS_VIEW_TREE_APPEARED", true);
        ContentCaptureCalls.notifyViewAppeared((ContentCaptureSession) this.session, appearedMarker);
    }

    public void notifyTextChanged(AutofillId id, CharSequence text) {
        ContentCaptureCalls.notifyViewTextChanged((ContentCaptureSession) this.session, id, text);
    }

    /**
     * Each method is a one-line delegate to the ContentCaptureSession method of the same name.
     */
    static class ContentCaptureCalls {
        static void notifyViewsDisappearedApi(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualChildIds) {
            contentCaptureSession.notifyViewsDisappeared(autofillId, virtualChildIds);
        }

        static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
            contentCaptureSession.notifyViewAppeared(viewStructure);
        }

        static ViewStructure newViewStructure(ContentCaptureSession contentCaptureSession, View view) {
            return contentCaptureSession.newViewStructure(view);
        }

        static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualChildId) {
            return contentCaptureSession.newVirtualViewStructure(autofillId, virtualChildId);
        }

        static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId sourceId, long virtualChildId) {
            return contentCaptureSession.newAutofillId(sourceId, virtualChildId);
        }

        public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, CharSequence text) {
            session.notifyViewTextChanged(id, text);
        }
    }

    /**
     * Reached only from behind the API 34 check in notifyViewsAppeared.
     */
    static class ViewsAppearedCalls {
        static void notifyViewsAppearedApi(ContentCaptureSession contentCaptureSession, List<ViewStructure> list) {
            contentCaptureSession.notifyViewsAppeared(list);
        }
    }

    /**
     * Returns the structure's extras Bundle, which the marker structures write their boolean flag
     * into.
     */
    static class ExtrasAccess {
        static Bundle getExtras(ViewStructure viewStructure) {
            return viewStructure.getExtras();
        }
    }
}
