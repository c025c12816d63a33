package o

import android.graphics.Rect
import android.view.View

class WorkOrderIdScope(@JvmField val view: View) {
    /**
     * shouldSkipDraw never reads this flag; only clipRect and the view height decide skipping.
     */
    @JvmField
    var clipped: Boolean = false

    @JvmField
    val clipRect: Rect = Rect()

    // Drawing is skipped when the clip rect is empty or lies entirely outside the view.
    fun shouldSkipDraw(): Boolean =
        clipRect.isEmpty || clipRect.top >= view.height || clipRect.bottom <= 0

    override fun toString(): String {
        return "ItemClipper(clipRect=" + clipRect + ",skipDraw=" + shouldSkipDraw() + ")"
    }
}
