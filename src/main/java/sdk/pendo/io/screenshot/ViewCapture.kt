package sdk.pendo.io.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManager
import sdk.pendo.io.hash.BitmapEncoder
import sdk.pendo.io.logging.PendoLogger

class ViewCapture {

    companion object {

        /**
         * Draws all provided frames to bitmap and invokes callback when finished
         *
         * @param frames List of frames to draw, in list order
         * @param bitmap Target bitmap to draw on
         * @param callback Callback for single bitmap result
         */
        fun drawAll(frames: List<BitmapEncoder.ScreenDefinition>, bitmap: Bitmap, callback: CaptureListener) {
            // Frames are drawn in list order, so later roots paint over earlier ones. The callback
            // fires once, after every frame, even if some were skipped.
            frames.forEach { frame ->
                drawRoot(frame, bitmap)
            }
            callback.onCaptured(bitmap)
        }

        /**
         * Draws a single root's configuration and view hierarchy to bitmap at specified offset
         *
         * @param frame Frame to draw with its config and view
         * @param bitmap Target bitmap to draw on
         */
        fun drawRoot(frame: BitmapEncoder.ScreenDefinition?, bitmap: Bitmap) {
            // A frame missing bounds, layout params or a view reference is logged and skipped,
            // leaving the bitmap as it was.
            if (frame?.getBounds() == null || frame.getLayoutParams() == null || frame.viewRef == null) {
                PendoLogger.e("drawRootToBitmap() config can't be null")
                return
            }

            frame.viewRef?.get()?.run {
                // A dimming window darkens what is already on the bitmap before its own root is
                // drawn; dimAmount 0.6 gives alpha 153.
                if (frame.getLayoutParams().flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                    Canvas(bitmap).drawARGB((frame.getLayoutParams().dimAmount * 255).toInt(), 0, 0,0)
                }
                Canvas(bitmap).also {
                    with(frame.getBounds()) {
                        // Shifting the canvas to the root's top-left corner draws the view at its
                        // on-screen position.
                        it.translate(left.toFloat(), top.toFloat())
                    }
                    this.draw(it)
                }
            } ?: run {
                PendoLogger.e("drawRootToBitmap() -> root view is null")
            }
        }
    }
}
