package o

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object CountTasksPlusUseCaseImpl {
    fun postExpandedTouchArea(view: View) {
        // Posted so the work runs after the view's pending layout pass.
        view.post(GetTaskListUseCaseImpl(view, 50))
    }

    fun expandTouchArea(bounds: View, size: Int) {
        Rect().apply {
            bounds.getHitRect(this)
            // Each side grows by size, e.g. a 100x40 hit rect with size 10 becomes 120x60.
            top -= size   // increase top hit area
            bottom += size // increase bottom hit area
            left -= size   // increase left hit area
            right += size  // increase right hit area

            val touchDelegate = TouchDelegate(this, bounds)
            // A parent keeps only one touch delegate, so this replaces any existing one; a parent
            // that is not a View is left unchanged.
            when (val parent = bounds.parent) {
                is View -> parent.touchDelegate = touchDelegate
                else -> return
            }
        }
    }

    /**
     * Float division: a zero divisor yields Infinity or NaN and never throws.
     */
    fun divide(value1: Float, value2: Float) = value1 / value2
}
