/*
 * Thin static wrappers that call ViewGroup.suppressLayout and getChildDrawingOrder, both public
 * platform methods from API level 29.
 */
package o;

import android.view.ViewGroup;

final class ViewGroupHelper {
    static class Api29Calls {
        static void setSuppressLayout(ViewGroup group, boolean suppress) {
            group.suppressLayout(suppress);
        }

        static int getChildDrawingIndex(ViewGroup viewGroup, int i) {
            return viewGroup.getChildDrawingOrder(i);
        }
    }
}
