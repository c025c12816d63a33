/*
 * An image view that keeps a width value which two-finger pinch gestures grow or shrink between
 * mMinWidth and mMaxWidth. Every constructor calls setUp, which does its work only when the
 * context is an Activity: it creates the scale detector and reads the display metrics to build a
 * rectangle at the bottom centre of the screen. Touch events go to the detector when one exists
 * and otherwise to the standard image view handling, so in any other context pinching has no
 * effect.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

public class DrawableImageView : AppCompatImageView {

    /**
     * onScale keeps currentWidth between these limits, and a step that would cross either limit is
     * dropped rather than clamped to it.
     */
    public var mMinWidth: Float = 8.0f
    public var mMaxWidth: Float = 500.0f
    /**
     * The value -1 means no sticker is selected, and any other value makes onScale ignore pinches.
     */
    public var mSelectedStickerIndex: Int = -1

    private var activity: Activity? = null
    private var currentWidth: Float = 8.0f
    private var screenWidth: Int = 0
    private var bounds: Rect? = null
    private var scaleDetector: ScaleGestureDetector? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no detector, which happens whenever the context was not an Activity, events fall
        // back to the default image view handling.
        return scaleDetector?.onTouchEvent(event) ?: super.onTouchEvent(event)
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        /** grows or shrinks the current width while pinching, keeping it within the min and max widths */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor: Float = detector.scaleFactor
            // Factors between 0.99 and 1.011 are ignored, so small jitter between the fingers
            // leaves the width unchanged.
            if (
                (scaleFactor.toDouble() > 1.011 || scaleFactor.toDouble() < 0.99) &&
                mSelectedStickerIndex == -1
            ) {
                val previousWidth = currentWidth
                if (scaleFactor > 1.0f) {
                    // The step is 2 plus 5% of the old width times the factor; at width 100 with
                    // factor 1.2 the step is 2 + 5 × 1.2 = 8, giving 108.
                    currentWidth += (2.0 + (previousWidth.toDouble() * 0.05) * (scaleFactor.toDouble())).toFloat()
                } else {
                    // Shrinking uses the same formula; at width 100 with factor 0.8 the step is 2
                    // + 5 × 0.8 = 6, giving 94.
                    currentWidth -= (2.0 + (previousWidth.toDouble() * 0.05) * (scaleFactor.toDouble())).toFloat()
                }
                // At width 495 with factor 1.2 the step is 2 + 24.75 × 1.2 = 31.7, and 526.7 is
                // over 500, so the width stays at 495.
                if (currentWidth > mMaxWidth) currentWidth = previousWidth else if (currentWidth < mMinWidth) {
                    currentWidth = previousWidth
                }
            }
            // Returning true tells the detector the change was used, so the next factor is
            // measured from this point.
            return true
        }

        /** scale begin */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // The detector delivers onScale calls for a gesture only if this returns true.
            return true
        }
    }

    /** constructors */
    public constructor(context: Context) : super(context) {
        setUp(context)
    }

    public constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setUp(context)
    }

    public constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setUp(context)
    }

    private fun setUp(context: Context) {
        setDrawingCacheEnabled(true)
        if (context is Activity) {
            activity = context
            scaleDetector = ScaleGestureDetector(activity!!, ScaleListener())

            /** get screen dimensions */
            val displayMetrics = DisplayMetrics()

            activity
                ?.windowManager
                ?.defaultDisplay
                ?.getMetrics(displayMetrics)
            screenWidth = displayMetrics.widthPixels
            val screenHeight = displayMetrics.heightPixels
            val density: Float = displayMetrics.density
            val bottomOffset: Int = activity!!
                .resources
                .getDimension(2131165292)
                .toInt()

            /** bounds at the bottom centre of the screen */
            val centerX: Int = screenWidth / 2
            // This converts 44 dp to pixels with rounding; at density 2.0 it gives 88, so the
            // rectangle is 176 px wide.
            val halfWidth = ((44.0f * density) + 0.5f).toInt()
            // The height adds 44 to the dimension resource value and then scales the sum by
            // density.
            val boundsHeight = ((bottomOffset + 44).toFloat() * density + 0.5f).toInt()
            bounds = Rect(centerX - halfWidth, screenHeight - boundsHeight, centerX + halfWidth, screenHeight)
        }
    }

    public companion object {

    }
}
