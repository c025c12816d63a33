/*
 * Builds one screenshot of several window roots in a single bitmap. capture runs on the main
 * thread and copies the first screen's region with PixelCopy through captureView. captureView
 * suspends until PixelCopyListener or the error path resumes it, or until five seconds pass.
 * capture then draws each remaining screen on top with ViewCapture.drawRoot and hands the bitmap
 * to the listener. Every step writes into the same bitmap, so later screens cover earlier ones.
 */
package sdk.pendo.io.screenshot

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import sdk.pendo.io.hash.BitmapEncoder
import sdk.pendo.io.logging.PendoLogger
import sdk.pendo.io.lifecycle.ActivityTracker

internal class ScreenCapture constructor(val screens: List<BitmapEncoder.ScreenDefinition>,
                                         private val bitmap: Bitmap,
                                         val listener: CaptureListener) {

    companion object

        /**
         * Copies the first screen with PixelCopy, then draws the remaining roots on top of it
         * and hands the bitmap to the listener.
         */
        fun capture() {
            GlobalScope.launch(Dispatchers.Main) {

                // The first element goes to PixelCopy, and forEach continues from the second
                // element. screens must not be empty, because next() on an empty iterator throws
                // NoSuchElementException.
                screens.iterator().also {
                   captureView(it.next())
                }.forEach { data ->
                    ViewCapture.drawRoot(data, bitmap)
                }
                listener.onCaptured(bitmap)
            }
        }

    /**
     * Copies the current activity's window within the bounds of [data] into the bitmap,
     * waiting at most 5 seconds for the copy to finish.
     */
    @Suppress("MagicNumber")
    suspend fun captureView(data: BitmapEncoder.ScreenDefinition) =
        withTimeout(5000L) {
            // Suspends until the continuation is resumed, either by the PixelCopy callback on the
            // main looper or by the catch block.
            suspendCancellableCoroutine<Pair<Int, Bitmap>> { it ->
                val listener = PixelCopyListener(it, this@ScreenCapture)
                val currentActivity = ActivityTracker
                    .getInstance().getLastActivity()
                try {
                    PixelCopy.request(
                        currentActivity.window,
                        data.getBounds(),
                        bitmap,
                        listener,
                        Handler(Looper.getMainLooper())
                    )
                } catch (e: Exception) {
                    PendoLogger.e(e, e.message, "PixelCopy.request")
                    // Resuming with ERROR_UNKNOWN lets capture go on drawing the remaining screens
                    // instead of waiting for the timeout.
                    it.resumeWith(Result.success(PixelCopy.ERROR_UNKNOWN to bitmap))
                }
            }
        }

    private class PixelCopyListener(private val continuation: Continuation<Pair<Int, Bitmap>>,
                                    private val screenCapture: ScreenCapture): PixelCopy.OnPixelCopyFinishedListener {
        override fun onPixelCopyFinished(copyResult: Int) {
            if (copyResult != PixelCopy.SUCCESS) {
                PendoLogger.e("PixelCopyCaptureScreen -> PixelCopyFinished: $copyResult")
            }
            // Resumes on failure codes too, so a failed copy still ends the suspension with
            // whatever the bitmap holds.
            continuation.resumeWith(Result.success(copyResult to screenCapture.bitmap))
        }
    }
}
