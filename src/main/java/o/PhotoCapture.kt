/*
 * Keeps an editor view, its drawing layer and its save settings, and renders any view into a fresh
 * bitmap.
 */
package o

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView

class PhotoCapture(private val photoEditorView: PhotoEditorView, private val quality: SaveHelper, private var pool: SaveConfig) {
    private val drawingView: DrawingView = photoEditorView.drawingView

    companion object {

        internal fun captureBitmap(view: View): Bitmap {
            // The bitmap takes the view's current size; a view of zero width or height makes
            // createBitmap throw.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }

    }
}
