/*
 * A PopupWindow that reads its overlap-anchor flag and background from styled attributes when
 * constructed. When anchor overlap is handled locally, it moves the popup up by the anchor's
 * height each time it is shown or updated. Both constructors call PopupWindow first and then
 * initAttributes, and the three positioning overrides share the same offset rule.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;
import androidx.appcompat.widget.TintTypedArray;

class AnchoredPopupWindow extends PopupWindow {

    private static final boolean OVERLAP_ANCHOR_SUPPORTED;

    static {
        // Fixed at false, so setOverlapAnchor hands the setting to PopupWindowHelper and the
        // offset branches below leave offsets unchanged.
        OVERLAP_ANCHOR_SUPPORTED = false;
    }

    private boolean overlapAnchor;

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initAttributes(context, attrs, defStyleAttr, 0);
    }

    public AnchoredPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The attribute at index 2 of this array is read as the overlap flag; the array must not
        // be read after it is recycled, which is why recycle comes last.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, attrs, ResourceIds.popupWindow.styleableAttrs, defStyleAttr, defStyleRes);
        int overlapAnchorIndex = ResourceIds.popupWindow.defStyleAttr;
        if (a.hasValue(2)) {
            int valueIndex = ResourceIds.popupWindow.defStyleAttr;
            this.setOverlapAnchor(a.getBoolean(2, false));
        }

        this.setBackgroundDrawable(a.kg_(ResourceIds.popupWindow.backgroundAttr));
        a.recycle();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        int yOffsetFixed = yoff;
        // Subtracting the anchor height moves the popup up to cover the anchor: with yoff 0 and a
        // 48-pixel anchor the offset becomes -48.
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yOffsetFixed = yoff - anchor.getHeight();
        }

        super.showAsDropDown(anchor, xoff, yOffsetFixed);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        int yOffsetFixed = yoff;
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yOffsetFixed = yoff - anchor.getHeight();
        }

        super.showAsDropDown(anchor, xoff, yOffsetFixed, gravity);
    }

    @Override
    public void update(View anchor, int x, int y, int width, int height) {
        int yOffsetFixed = y;
        if (OVERLAP_ANCHOR_SUPPORTED && this.overlapAnchor) {
            yOffsetFixed = y - anchor.getHeight();
        }

        super.update(anchor, x, yOffsetFixed, width, height);
    }

    private void setOverlapAnchor(boolean overlapAnchor) {
        if (OVERLAP_ANCHOR_SUPPORTED) {
            this.overlapAnchor = overlapAnchor;
        } else {
            PopupWindowHelper.setOverlapAnchor(this, overlapAnchor);
        }
    }
}
