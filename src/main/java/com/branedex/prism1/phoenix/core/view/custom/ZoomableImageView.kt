package com.branedex.prism1.phoenix.core.view.custom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import com.github.chrisbanes.photoview.PhotoView

/**
 * The plan image: a PhotoView that also hands its touches to the screen's own gesture detector
 * (long press, tap) and tells the screen when its image matrix changes. The scale callback is kept
 * for the zoom, which the PhotoView stand-in leaves out.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : PhotoView(context, attrs) {

    private var customGestureDetector: GestureDetectorCompat? = null
    private var onScale: (() -> Unit)? = null
    private var onMatrixUpdate: (() -> Unit)? = null

    fun setCustomGestureDetector(detector: GestureDetectorCompat?) {
        customGestureDetector = detector
    }

    fun setOnScaleCallback(callback: () -> Unit) {
        onScale = callback
    }

    fun setOnImageMatrixUpdateCallback(callback: () -> Unit) {
        onMatrixUpdate = callback
    }

    override fun setImageMatrix(matrix: Matrix?) {
        super.setImageMatrix(matrix)
        onMatrixUpdate?.invoke()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        customGestureDetector?.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
