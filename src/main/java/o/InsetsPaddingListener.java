/*
 * Window-insets handler that grows a padding by chosen inset values, sets it on the view as
 * relative padding, and then passes the same insets and padding to an optional next handler. Three
 * flags fixed at construction pick the sides that change, and start and end follow the view's
 * layout direction.
 */
package o;

import android.view.View;

public final class InsetsPaddingListener implements OnOutsidePhotoTapListener.InsetsHandler {
    private boolean applyBottom;
    private boolean applyEnd;
    private boolean applyStart;
    private OnOutsidePhotoTapListener.InsetsHandler delegate;

    public InsetsPaddingListener(boolean z, boolean z2, boolean z3, OnOutsidePhotoTapListener.InsetsHandler insetsHandler) {
        this.applyBottom = z;
        this.applyStart = z2;
        this.applyEnd = z3;
        this.delegate = insetsHandler;
    }

    @Override
    public androidx.core.view.WindowInsetsCompat apply(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat, OnOutsidePhotoTapListener.Padding padding) {
        if (this.applyBottom) {
            // The padding is changed in place, and setInsetsListener hands each dispatch a fresh
            // copy of the starting padding, so insets from one dispatch don't pile onto the next.
            padding.bottom += windowInsetsCompat.MediaBrowserCompatItemReceiver();
        }
        // In right-to-left layouts the left and right insets swap start and end.
        boolean z = true;
        if (ViewHelper.getLayoutDirection(view) != 1) {
            z = false;
        }
        if (this.applyStart) {
            if (z) {
                padding.end += windowInsetsCompat.MediaBrowserCompatSearchResultReceiver();
            } else {
                padding.start += windowInsetsCompat.MediaBrowserCompatSearchResultReceiver();
            }
        }
        if (this.applyEnd) {
            if (z) {
                padding.start += windowInsetsCompat.MediaDescriptionCompat();
            } else {
                padding.end += windowInsetsCompat.MediaDescriptionCompat();
            }
        }
        // Top padding is only carried through and is never changed here.
        ViewHelper.setPaddingRelative(view, padding.start, padding.top, padding.end, padding.bottom);
        OnOutsidePhotoTapListener.InsetsHandler insetsHandler = this.delegate;
        // With no delegate the insets are returned unchanged; a delegate gets the padding after it
        // has been adjusted.
        return insetsHandler != null ? insetsHandler.apply(view, windowInsetsCompat, padding) : windowInsetsCompat;
    }
}
