/*
 * Wraps the platform BackEvent constructor and getters; as the object requires API 34, callers
 * must check the SDK level before using it.
 */
package o

import android.window.BackEvent
import androidx.annotation.RequiresApi

@RequiresApi(34)
object BackEventApi34 {
    /**
     * Arguments pass straight through to the platform constructor in the same order.
     */
    fun createBackEvent(
        touchX: Float,
        touchY: Float,
        progress: Float,
        swipeEdge: Int
    ): BackEvent {
        return BackEvent(touchX, touchY, progress, swipeEdge)
    }

    fun progress(backEvent: BackEvent): Float {
        return backEvent.getProgress()
    }

    fun touchX(backEvent: BackEvent): Float {
        return backEvent.getTouchX()
    }

    fun touchY(backEvent: BackEvent): Float {
        return backEvent.getTouchY()
    }

    fun swipeEdge(backEvent: BackEvent): Int {
        return backEvent.getSwipeEdge()
    }
}
