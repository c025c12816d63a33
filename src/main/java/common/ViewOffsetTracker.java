package common;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewOffsetTracker {

    public final View view;

    public int initialTop;
    public int initialLeft;

    public int targetTop;
    private int targetLeft;

    public boolean verticalEnabled = true;

    private boolean horizontalEnabled = true;

    public ViewOffsetTracker(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        // Offset the View to the target offset, taking into account that the View
        // may have shifted since the initial top and left values were read.
        ViewCompat.offsetTopAndBottom(view, targetTop - (view.getTop() - initialTop));
        // Example: initialLeft 10, current left 14, targetLeft 6 gives a shift of 6 - 4 = 2, so
        // the view lands at 16, which is initialLeft plus targetLeft.
        ViewCompat.offsetLeftAndRight(view, targetLeft - (view.getLeft() - initialLeft));
    }

}
