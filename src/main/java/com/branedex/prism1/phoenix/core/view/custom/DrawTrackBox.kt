/*
 * Draws a yellow 4-pixel outline of the given rect in this view's coordinates. When the text is
 * not empty, it also draws the text at the rect's left edge, with its baseline 40 pixels below the
 * rect's bottom.
 */
package com.branedex.prism1.phoenix.core.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

/** Outlines a found barcode over the camera preview, with an optional label. */
class DrawTrackBox(context: Context, private val rect: Rect, private val text: String) : View(context) {
    private val paint = Paint().apply { color = Color.YELLOW; style = Paint.Style.STROKE; strokeWidth = 4f; textSize = 36f }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(rect, paint)
        if (text.isNotEmpty()) canvas.drawText(text, rect.left.toFloat(), rect.bottom + 40f, paint)
    }
}
