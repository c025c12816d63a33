/*
 * Checks that a two-finger pinch outward raises DrawableImageView's stroke width. A helper builds
 * multi-pointer MotionEvents from x,y pairs. The test puts one finger down, adds a second, and
 * moves the second away in five steps. It then reads the private currentWidth field by reflection.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.app.Application
import android.view.MotionEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawableImageViewTest {
    /**
     * points holds x,y pairs, so count is half its length; each pointer's id is its index, and
     * downTime is 0.
     */
    private fun touch(action: Int, time: Long, vararg points: Float): MotionEvent {
        val count = points.size / 2
        val properties = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(count) { MotionEvent.PointerCoords().apply { x = points[2 * it]; y = points[2 * it + 1]; pressure = 1f; size = 1f } }
        return MotionEvent.obtain(0L, time, action, count, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun pinchingOutWidensTheStroke() {
        val view = DrawableImageView(Robolectric.buildActivity(Activity::class.java).setup().get())
        val width = DrawableImageView::class.java.getDeclaredField("currentWidth").apply { isAccessible = true }

        view.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0L, 300f, 300f))
        // ACTION_POINTER_DOWN with index 1 shifted into the pointer-index bits reports the second
        // finger going down at (500,500).
        view.onTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10L, 300f, 300f, 500f, 500f))
        for (step in 1..5) {
            // The second finger moves 100 pixels on each axis per step, from (600,600) at 30 ms to
            // (1000,1000) at 110 ms, widening the gap between the fingers.
            view.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 10L + 20L * step, 300f, 300f, 500f + 100f * step, 500f + 100f * step))
        }

        // Only that the width ends above 8 is checked, not its exact value.
        assertTrue(width.getFloat(view) > 8f)
    }
}
