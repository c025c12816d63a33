/*
 * Draws three dots side by side and, while shown, animates their radii so each swells and shrinks
 * in turn. show and hide post runnables after a delay, and each cancels the other's pending
 * runnable. The show runnable makes the view visible and starts a repeating ValueAnimator whose
 * updates set each dot's radius and invalidate the view. Detaching from the window cancels both
 * runnables and stops the animator.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Progress shown as a row of dots that grow and shrink one after another. show() and hide()
 * take a delay in milliseconds; a later call cancels a pending earlier one.
 */
class DilatingDotsProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Four density-independent pixels: at density 2 this is 8 px, which makes maxRadius and
     * spacing 12 px.
     */
    private val radius = 4f * resources.displayMetrics.density
    private val maxRadius = radius * 1.5f
    private val spacing = maxRadius
    private val dots = List(DOT_COUNT) { DilatingDotDrawable(Color.GRAY, radius, maxRadius) }
    private var animator: ValueAnimator? = null

    private val showRunnable = Runnable {
        visibility = VISIBLE
        startAnimation()
    }

    private val hideRunnable = Runnable {
        stopAnimation()
        visibility = GONE
    }

    fun show(delay: Int) {
        removeCallbacks(hideRunnable)
        postDelayed(showRunnable, delay.toLong())
    }

    fun hide(delay: Int) {
        removeCallbacks(showRunnable)
        postDelayed(hideRunnable, delay.toLong())
    }

    private fun startAnimation() {
        // Prevents a second animator when the show runnable runs more than once.
        if (animator != null) return
        // The value runs from 0 to 3 over 900 ms, one 300 ms slot per dot, and repeats without
        // end.
        animator = ValueAnimator.ofFloat(0f, DOT_COUNT.toFloat()).apply {
            duration = DOT_COUNT * DOT_DURATION_MS
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { animation ->
                val phase = animation.animatedValue as Float
                dots.forEachIndexed { index, dot ->
                    // Each dot swells during its own slot of the cycle and rests at radius otherwise.
                    val local = phase - index
                    // A triangle over the dot's slot: local 0.5 gives swell 1 and the full
                    // maxRadius, 0.25 or 0.75 gives 0.5, and outside the slot the dot stays at
                    // radius.
                    val swell = if (local in 0f..1f) 1f - Math.abs(local * 2f - 1f) else 0f
                    dot.radius = radius + (maxRadius - radius) * swell
                }
                invalidate()
            }
            start()
        }
    }

    private fun stopAnimation() {
        animator?.cancel()
        animator = null
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each dot gets a square of its largest diameter plus two pixels, which is 26 px at
        // density 2, so the width is 3 × 26 + 2 × 12 = 102 px before resolveSize applies the
        // parent's limits.
        val size = (maxRadius * 2f).toInt() + 2
        val width = size * DOT_COUNT + (spacing * (DOT_COUNT - 1)).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val size = (maxRadius * 2f).toInt() + 2
        dots.forEachIndexed { index, dot ->
            val left = index * (size + spacing.toInt())
            dot.setBounds(left, 0, left + size, size)
            dot.draw(canvas)
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(showRunnable)
        removeCallbacks(hideRunnable)
        stopAnimation()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DOT_COUNT = 3
        const val DOT_DURATION_MS = 300L
    }
}
