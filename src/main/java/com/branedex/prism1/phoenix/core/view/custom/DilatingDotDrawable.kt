/*
 * Draws one filled, anti-aliased dot centred in its bounds, with a radius that can change between
 * draws. Its intrinsic size and dirty size are fixed from maxRadius, so the dot can grow without
 * the drawable being resized.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import o.DrawableOpacity

/**
 * A Drawable that renders a single dilating dot, for use in progress bars.
 */
class DilatingDotDrawable constructor(color: Int, radius: Float, maxRadius: Float) : Drawable() {

    internal val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dirtyBounds = Rect(0, 0, 0, 0)
    /**
     * Read on each draw; changing it does not invalidate, so whoever changes it must trigger a
     * redraw.
     */
    internal var radius = 0f
    private var maxRadius = 0f

    init {
        this.radius = radius
        this.maxRadius = maxRadius
        paint.color = color
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeJoin = Paint.Join.ROUND
        // Width and height are maxRadius times 2, truncated, plus 2; for example, maxRadius 10.5
        // gives 23. onBoundsChange moves the origin.
        dirtyBounds.bottom = (maxRadius * 2f).toInt() + 2
        dirtyBounds.right = (maxRadius * 2f).toInt() + 2
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        // The circle uses radius minus one pixel; for example, radius 5 draws a circle of radius
        // 4.
        canvas.drawCircle(bounds.centerX().toFloat(), bounds.centerY().toFloat(), radius - 1f, paint)
    }

    override fun setAlpha(alpha: Int) {
        if (alpha != paint.alpha) {
            paint.alpha = alpha
            invalidateSelf()
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @DrawableOpacity
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        return (maxRadius * 2f).toInt() + 2
    }

    override fun getIntrinsicHeight(): Int {
        return (maxRadius * 2f).toInt() + 2
    }

    override fun getDirtyBounds(): Rect {
        return dirtyBounds
    }

    override fun onBoundsChange(newBounds: Rect) {
        super.onBoundsChange(newBounds)
        // offsetTo moves the rect without resizing it, so the dirty bounds stay sized from
        // maxRadius even if the new bounds are larger.
        dirtyBounds.offsetTo(newBounds.left, newBounds.top)
    }

    companion object
}
