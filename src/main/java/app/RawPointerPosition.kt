package app

import android.view.MotionEvent

internal object RawPointerPosition {
    fun packPointerCoords(e: MotionEvent, pointerIndex: Int): Long {
        val rawX = e.getRawX(pointerIndex)
        // Masking y's bits keeps a sign-extended pattern from overwriting x in the high half.
        val rawY = e.getRawY(pointerIndex)
        // x in the high 32 bits, y in the low 32 bits
        return PointerOffset.of(
            (rawY.toRawBits().toLong() and 0xFFFFFFFFL) or
                    (rawX.toRawBits().toLong() shl 32)
        )
    }
}
