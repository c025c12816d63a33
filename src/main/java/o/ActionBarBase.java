/*
 * Defines the base for an action bar. Subclasses must supply the display options, the showing
 * state and the tab accessors. Most other operations default to doing nothing, returning false or
 * returning null. Two operations refuse to work by throwing UnsupportedOperationException: setting
 * a non-zero elevation, and hiding on content scroll. The nested LayoutParams adds a gravity value
 * to margin layout parameters.
 */
package o;

import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActionBarBase {

    public void setElevation(float elevation) {
        // Zero is the only accepted value, and it is accepted silently; any other value, even a
        // tiny one, throws.
        if (elevation != 0.0F) {
            throw new UnsupportedOperationException(
                    "Setting a non-zero elevation is not supported in this action bar configuration.");
        }
    }

    public interface OnMenuVisibilityListener {
    }

    public abstract int getDisplayOptions();

    @Deprecated
    public abstract static class Tab {
        public abstract CharSequence getContentDescription();

        public abstract View getCustomView();

        public abstract Drawable getIcon();

        public abstract CharSequence getText();
    }

    public boolean isShowing() {
        return false;
    }

    public void dismissPopups() {
    }

    /**
     * The base has no themed context, so callers get null unless a subclass overrides this.
     */
    public android.content.Context getThemedContext() {
        return null;
    }

    public void setHomeButtonEnabled(boolean enabled) {
    }

    public void setShowHideAnimationEnabled(boolean enabled) {
    }

    public boolean isShowingOverflow() {
        return false;
    }

    /**
     * The base never starts an action mode, so callers must handle a null result.
     */
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return null;
    }

    public boolean hasIcon() {
        return false;
    }

    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        return false;
    }

    public boolean onMenuKeyEvent(KeyEvent event) {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void setWindowTitle(CharSequence title) {
    }

    public abstract void setShowingActionBar(boolean showingActionBar);

    public void setTitleEnabled(boolean enabled) {
    }

    /**
     * Layout parameters for action bar implementations.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /**
         * Holds Gravity flags; 0 means no gravity was given.
         */
        public int gravity = 0;

        public LayoutParams(android.content.Context c, AttributeSet attrs) {
            super(c, attrs);

            // Reads only the gravity attribute from the styled attributes, with 0 when it is
            // absent.
            final TypedArray a = c.obtainStyledAttributes(attrs, AppResources.ActionBarStyleable.ATTRS);
            gravity = a.getInt(AppResources.ActionBarStyleable.GRAVITY, 0);
            // The TypedArray is recycled only after gravity has been read from it; it must not be
            // used after this call.
            a.recycle();
        }

        public LayoutParams(LayoutParams source) {
            super(source);
            this.gravity = source.gravity;
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // Views created in code default to start-aligned and vertically centred, unlike the
            // other constructors.
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            // Gravity stays 0 here, even for an ActionBarBase.LayoutParams passed through a
            // ViewGroup.LayoutParams-typed reference, because the overload is picked at compile
            // time.
            super(source);
        }
    }

    public boolean collapseActionView() {
        return false;
    }

    public void hideOnContentScroll() {
        // Unlike the other defaults, this always throws, so subclasses that support it must
        // override it.
        throw new UnsupportedOperationException(
                "Hide on content scroll is not supported in this action bar configuration.");
    }
}
