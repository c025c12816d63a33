package o

import android.view.MotionEvent

object MobileAssigneesRepositoryImpl {
    /**
     * Returns the raw X coordinate of the pointer at [pointerIndex].
     */
    @JvmStatic
    fun getRawX(
        event: MotionEvent,
        pointerIndex: Int
    ): Float {
        // MotionEvent.getRawX(int) exists only from API level 29. pointerIndex must be below
        // event.pointerCount.
        return event.getRawX(pointerIndex)
    }

    /**
     * Returns the raw Y coordinate of the pointer at [pointerIndex].
     */
    @JvmStatic
    fun getRawY(
        event: MotionEvent,
        pointerIndex: Int
    ): Float {
        return event.getRawY(pointerIndex)
    }
}
