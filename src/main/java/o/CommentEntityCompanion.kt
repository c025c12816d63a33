/*
 * Marks the view's whole area, from (0,0) to (width,height), as one rectangle excluded from system
 * gestures.
 */
package o

import android.graphics.Rect
import android.view.View

internal class CommentEntityCompanion : GestureExclusionHelper() {
    override fun setExclusionRects(view: View, width: Int, height: Int) {
        view.setSystemGestureExclusionRects(
            listOf(*arrayOf(
                    Rect(0, 0, width, height)
                ))
        )
    }
}
