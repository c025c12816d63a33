/*
 * Lays out at most one child widget. Measurement sizes this layout to the first widget plus
 * padding, bounded by the minimum size and the parent's measure mode, and solver setup pins that
 * widget to all four edges. Widgets after the first are neither measured nor constrained here.
 */
package common;

import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class SingleWidgetLayout extends WidgetLayout {
    @Override // common.WidgetLayout
    public final void onMeasure(int widthMode, int widthSize, int heightMode, int heightSize) {
        int width;
        int height;
        int contentWidth = this.paddingLeft + this.paddingRight;
        int contentHeight = this.paddingTop + this.paddingBottom;
        if (this.widgetsCount > 0) {
            // Size to the first widget plus padding
            contentWidth += this.widgets[0].accessensureViewModelStore();
            contentHeight += this.widgets[0].MediaSessionCompatResultReceiverWrapper();
        }
        // The minimum size wins when it is larger: padding 10+10 and a 100-wide widget give 120
        // unless getMinWidth exceeds that.
        int desiredWidth = Math.max(getMinWidth(), contentWidth);
        int desiredHeight = Math.max(getMinHeight(), contentHeight);
        // Modes follow Android MeasureSpec. 1073741824 is EXACTLY and takes widthSize,
        // Integer.MIN_VALUE is AT_MOST and caps the desired size (120 against 80 gives 80), and 0
        // is UNSPECIFIED and takes the desired size. Any other mode yields 0.
        if (widthMode != 1073741824) {
            if (widthMode != Integer.MIN_VALUE) {
                width = 0;
                if (widthMode == 0) {
                    width = desiredWidth;
                }
            } else {
                width = Math.min(desiredWidth, widthSize);
            }
        } else {
            width = widthSize;
        }
        // Height follows the same mode rules as width, using desiredHeight and heightSize.
        if (heightMode != 1073741824) {
            if (heightMode != Integer.MIN_VALUE) {
                height = 0;
                if (heightMode == 0) {
                    height = desiredHeight;
                }
            } else {
                height = Math.min(desiredHeight, heightSize);
            }
        } else {
            height = heightSize;
        }
        this.measuredWidth = width;
        this.measuredHeight = height;
        setMeasuredWidth(width);
        setMeasuredHeight(height);
        // Records whether a widget was present during this measure pass.
        this.hasWidgets = this.widgetsCount > 0;
    }

    @Override // common.WidgetLayout
    public final void addToSolver(LinearSystem linearSystem, boolean flag) {
        // The superclass adds its own constraints first; the edge connections below come after.
        super.addToSolver(linearSystem, flag);
        if (this.widgetsCount > 0) {
            // Pin the first widget to all four edges of this layout
            ConstraintWidget widget = this.widgets[0];
            widget.addOnTrimMemoryListener();
            widget.connect(ConstraintAnchor.Type.LEFT, this, ConstraintAnchor.Type.LEFT);
            widget.connect(ConstraintAnchor.Type.RIGHT, this, ConstraintAnchor.Type.RIGHT);
            widget.connect(ConstraintAnchor.Type.TOP, this, ConstraintAnchor.Type.TOP);
            widget.connect(ConstraintAnchor.Type.BOTTOM, this, ConstraintAnchor.Type.BOTTOM);
        }
    }
}
