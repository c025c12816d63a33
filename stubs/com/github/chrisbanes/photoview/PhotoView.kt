// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served on Maven Central): an image
// view that reports taps to an OnDoubleTapListener. Pinch-zoom is left out: the app calls only
// setOnDoubleTapListener.
package com.github.chrisbanes.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs) {

    private val gestures = GestureDetector(context, GestureDetector.SimpleOnGestureListener())

    fun setOnDoubleTapListener(listener: GestureDetector.OnDoubleTapListener?) {
        gestures.setOnDoubleTapListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        return true
    }
}
