/*
 * Default window helper that passes layout updates and visible-frame queries straight to the
 * platform's WindowManager and View calls, and ignores size requests.
 */
package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

class WindowHelperBase implements WindowHelper {
    public WindowHelperBase() {
    }

    @Override
    public void updateLayout(WindowManager windowManager, View view, ViewGroup.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void applySize(View view, int width, int height) {
        // nothing to do in the base implementation
    }

    @Override
    public void getVisibleDisplayFrame(View view, Rect rect) {
        view.getWindowVisibleDisplayFrame(rect);
    }
}
