/*
 * Shows a menu popup anchored to a view, creating the popup lazily on the first show and reusing
 * it until it is dismissed. createPopup picks a cascading or single-level popup from the display
 * size and copies this helper's callback, icon flag and gravity onto it. The internal dismiss
 * listener clears the cached popup and forwards to onDismissListener, so the next show builds a
 * fresh popup.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

public class AlertControllerRecycleListView {
    private final int popupStyleAttr;
    private final int popupStyleRes;
    private final Context context;
    private final boolean overlapAnchor;
    public View anchorView;
    public PopupPresenter.Callback callback;
    public boolean forceShowIcon;
    public MenuPopupBase popup;
    PopupWindow.OnDismissListener onDismissListener;
    /**
     * 8388611 is Gravity.START, which setGravityEnd replaces with 8388613 (Gravity.END).
     */
    private int gravity = 8388611;
    private final MenuBuilder menu;
    /**
     * Registered on every popup, so a dismissal always resets the popup field before the outer
     * listener runs.
     */
    private final PopupWindow.OnDismissListener dismissListener = new PopupWindow.OnDismissListener() {
        @Override
        public final void onDismiss() {
            AlertControllerRecycleListView.this.onDismissed();
        }
    };

    public AlertControllerRecycleListView(Context context, MenuBuilder menuBuilder, View view, boolean z, int i, int i2) {
        this.context = context;
        this.menu = menuBuilder;
        this.anchorView = view;
        this.overlapAnchor = z;
        this.popupStyleAttr = i;
        this.popupStyleRes = i2;
    }

    public AlertControllerRecycleListView(Context context, MenuBuilder menuBuilder, View view, boolean z, int i) {
        this(context, menuBuilder, view, z, i, 0);
    }

    public final void setGravityEnd() {
        this.gravity = 8388613;
    }

    public final MenuPopupBase createPopup() {
        MenuPopupBase newPopup;
        // The shorter side of the real display size is used, so the choice below does not change
        // between portrait and landscape.
        Display defaultDisplay = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getRealSize(point);
        // Large enough screens get the cascading popup, smaller ones the single-level one.
        if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(2131165206)) {
            newPopup = new CascadingPopup(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overlapAnchor);
        } else {
            newPopup = new SingleMenuPopup(this.context, this.menu, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.overlapAnchor);
        }
        // Settings are copied only when the popup is built. Changing callback, forceShowIcon or
        // gravity on an existing popup has no effect until it is dismissed and rebuilt.
        newPopup.addMenu(this.menu);
        newPopup.setOnDismissListener(this.dismissListener);
        newPopup.setAnchorView(this.anchorView);
        newPopup.setCallback(this.callback);
        newPopup.setForceShowIcon(this.forceShowIcon);
        newPopup.setGravity(this.gravity);
        return newPopup;
    }

    /**
     * Clearing popup here is what makes the next show create a new one.
     */
    public void onDismissed() {
        this.popup = null;
        PopupWindow.OnDismissListener onDismissListener = this.onDismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    /**
     * i and i2 are the offsets and z decides whether they are applied. z2 sets whether the title
     * is shown.
     */
    public final void show(int i, int i2, boolean z, boolean z2) {
        MenuPopupBase existingPopup = this.popup;
        if (existingPopup == null) {
            this.popup = createPopup();
        }
        MenuPopupBase currentPopup = this.popup;
        currentPopup.setShowTitle(z2);
        if (z) {
            // & 7 keeps the horizontal gravity after START/END are resolved against the layout
            // direction. 5 is RIGHT, so for END in a left-to-right layout with i = 100 and an
            // anchor 40 px wide, the offset becomes 60.
            int horizontalGravity = GravityUtils.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection()) & 7;
            if (horizontalGravity == 5) {
                i -= this.anchorView.getWidth();
            }
            currentPopup.setHorizontalOffset(i);
            currentPopup.setVerticalOffset(i2);
            // Half of 48 dp in pixels. At density 2.0 this is 48, giving a 96 px square epicenter
            // centred on the offset point.
            int i3 = (int) ((48.0f * this.context.getResources().getDisplayMetrics().density) / 2.0f);
            currentPopup.epicenterBounds = new Rect(i - i3, i2 - i3, i + i3, i2 + i3);
        }
        currentPopup.show();
    }

    public final void dismiss() {
        MenuPopupBase currentPopup = this.popup;
        // Dismissing only a visible popup; the dismiss listener then clears the field.
        if (currentPopup != null && currentPopup.isShowing()) {
            this.popup.dismiss();
        }
    }
}
