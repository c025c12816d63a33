/*
 * Static view utilities for window-insets padding, relative geometry, tint modes, ancestor
 * elevation, root lookup and the soft keyboard. setInsetsListener ties Padding and InsetsHandler
 * together: it records the view's starting padding once and gives each insets dispatch its own
 * copy. If the view is not yet attached, AttachStateRemover asks for insets on its first attach.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OnApplyWindowInsetsListener;

public final class OnOutsidePhotoTapListener {

    /**
     * Mutable relative padding in start, top, end, bottom order, which handlers change in place.
     */
    public static final class Padding {
        public int bottom;
        public int end;
        public int start;
        public int top;

        /**
         * Copy constructor, used so each insets dispatch starts from the recorded values.
         */
        public Padding(Padding padding) {
            this.start = padding.start;
            this.top = padding.top;
            this.end = padding.end;
            this.bottom = padding.bottom;
        }

        public Padding(int i, int i2, int i3, int i4) {
            this.start = i;
            this.top = i2;
            this.end = i3;
            this.bottom = i4;
        }
    }

    public interface InsetsHandler {
        androidx.core.view.WindowInsetsCompat apply(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat, Padding padding);
    }

    /**
     * Returns view2's rectangle in view's coordinates, worked out from the difference of their
     * screen positions. For example, with view at (100,200) and view2 at (130,260) sized 50x40,
     * the result is (30,60,80,100).
     */
    public static Rect getRelativeBounds(View view, View view2) {
        int[] iArr = new int[2];
        view2.getLocationOnScreen(iArr);
        int i = iArr[0];
        int i2 = iArr[1];
        iArr[0] = 0;
        iArr[1] = 0;
        view.getLocationOnScreen(iArr);
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = i - i3;
        int i6 = i2 - i4;
        return new Rect(i5, i6, view2.getWidth() + i5, view2.getHeight() + i6);
    }

    /**
     * Maps an int code to a PorterDuff mode and returns the given default for any other code; for
     * example, 14 gives MULTIPLY and 7 gives the default.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        if (i == 3) {
            return PorterDuff.Mode.SRC_OVER;
        }
        if (i == 5) {
            return PorterDuff.Mode.SRC_IN;
        }
        if (i != 9) {
            switch (i) {
                case 14:
                    return PorterDuff.Mode.MULTIPLY;
                case 15:
                    return PorterDuff.Mode.SCREEN;
                case 16:
                    return PorterDuff.Mode.ADD;
                default:
                    return mode;
            }
        } else {
            return PorterDuff.Mode.SRC_ATOP;
        }
    }

    public static void setInsetsListener(View view, final InsetsHandler insetsHandler) {
        // The padding is captured once, so changes that handlers make are never fed back in.
        final Padding padding = new Padding(ViewHelper.getPaddingStart(view), view.getPaddingTop(), ViewHelper.getPaddingEnd(view), view.getPaddingBottom());
        ViewHelper.setOnApplyWindowInsetsListener(view, new OnApplyWindowInsetsListener() {
            @Override
            public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsetsCompat) {
                return insetsHandler.apply(view, windowInsetsCompat, new Padding(padding));
            }
        });
        // A view that is already attached asks for insets at once; otherwise the request waits for
        // attach.
        if (ViewHelper.isAttachedToWindow(view)) {
            ViewHelper.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new AttachStateRemover());
        }
    }

    /**
     * Adds up getElevation of each View ancestor and stops at the first parent that is not a View.
     * The view's own elevation is left out, and a view with no parent gives 0.
     */
    public static float sumOffsets(View view) {
        float f = 0.0f;
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            f += ViewHelper.getElevation((View) parent);
        }
        return f;
    }

    public static ViewGroup findRootContentGroup(View view) {
        if (view == null) {
            return null;
        }
        View rootView = view.getRootView();
        // Prefers the view with this id under the root. Otherwise it returns the root if that is a
        // ViewGroup other than the given view, and null if not.
        ViewGroup viewGroup = (ViewGroup) rootView.findViewById(16908290);
        return viewGroup != null ? viewGroup : (rootView == view || !(rootView instanceof ViewGroup)) ? null : (ViewGroup) rootView;
    }

    /**
     * When z is true and an insets controller exists, the keyboard is shown through it. In every
     * other case the InputMethodManager path is used.
     */
    public static void showKeyboard(View view, boolean z) {
        if (z) {
            InsetsController controller = ViewHelper.getWindowInsetsController(view);
            if (controller != null) {
                controller.show(androidx.core.view.WindowInsetsCompat.MediaBrowserCompatMediaItem.IconCompatParcelizer());
                return;
            }
        }
        ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
    }

    /**
     * Same order as showKeyboard; the fallback makes no call when no InputMethodManager is
     * returned.
     */
    public static void hideKeyboard(View view, boolean z) {
        if (z) {
            InsetsController controller = ViewHelper.getWindowInsetsController(view);
            if (controller != null) {
                controller.hide(androidx.core.view.WindowInsetsCompat.MediaBrowserCompatMediaItem.IconCompatParcelizer());
                return;
            }
        }
        InputMethodManager inputMethodManager = ContextHelper.getSystemService(view.getContext(), InputMethodManager.class);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
