/*
 * Draws an SVG document into a new bitmap on a white background, sized from the document's `write`
 * and `read` values rounded up. Rendering goes through SvgCanvasRenderer with a new RenderOptions
 * whose box defaults to the whole canvas. The result is null when the width is -1. A missing
 * IconCompatParcelizer_3 throws IllegalArgumentException out of the method.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlin.math.ceil

object WOUpdateAssigneeUseCase {

    @JvmStatic
    fun renderToBitmap(svg: SVG): Bitmap? {
        var renderedBitmap: Bitmap? = null
        try {
            if (svg.IconCompatParcelizer_3 == null) {
                throw IllegalArgumentException("SVG document is empty")
            }
            // a width of -1 means the document has no usable size
            if (svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write != -1.0f) {
                if (svg.IconCompatParcelizer_3 == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                // Rounding up keeps fractional edges inside the bitmap: a width of 100.2 gives 101
                // pixels.
                val width = ceil(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).write).toInt()
                if (svg.IconCompatParcelizer_3 == null) {
                    throw IllegalArgumentException("SVG document is empty")
                }
                val height = ceil(svg.RemoteActionCompatParcelizer(svg.RemoteActionCompatParcelizer_4).read).toInt()
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // The bitmap is stored before drawing starts, so if rendering throws
                // IllegalAccessException the caller still gets it, possibly only partly drawn.
                renderedBitmap = bmp
                val canvas = Canvas(bmp)
                // A new ARGB_8888 bitmap starts fully transparent, and this fill turns every area
                // the drawing leaves uncovered white.
                canvas.drawRGB(255, 255, 255)
                val renderOptions = RenderOptions()
                renderOptions.write = SvgRenderPresets.DEFAULT
                // A box is filled in only when none is set, and it spans the whole canvas from (0,
                // 0) to its width and height.
                if (renderOptions.MediaBrowserCompatSearchResultReceiver == null) {
                    renderOptions.MediaBrowserCompatSearchResultReceiver = SVG.RemoteActionCompatParcelizer(
                        0f,
                        0f,
                        canvas.width.toFloat(),
                        canvas.height.toFloat(),
                    )
                }
                SvgCanvasRenderer(canvas, svg.RemoteActionCompatParcelizer_4).render(svg, renderOptions)
            }
        } catch (e: IllegalAccessException) {
            // Reporting the error leaves renderedBitmap as it was, so whatever was created is
            // still returned.
            ErrorReporter.instance.report(e)
        }
        return renderedBitmap
    }
}
