/*
 * Encodes a bitmap as lossy WebP into an in-memory buffer, using the WEBP_LOSSY format on API 30
 * and above and the older WEBP constant below that.
 */
package app

import android.graphics.Bitmap
import android.os.Build
import java.io.ByteArrayOutputStream

/**
 * Compresses bitmaps to WebP at quality 75; on failure the error is logged and an empty array returned.
 */
class ImageCompressor(
    private val attachments: HasAttachments,
) : BitmapCompressor {
    companion object {
        private val EMPTY_RESULT = ByteArray(0)
    }

    override fun compressToWebp(bitmap: Bitmap): ByteArray {
        // Sizing the buffer to the bitmap's allocation lets the compressed output usually fit
        // without the buffer regrowing.
        val buffer = ByteArrayOutputStream(bitmap.allocationByteCount)
        val format = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSY
        } else {
            Bitmap.CompressFormat.WEBP
        }

        try {
            bitmap.compress(format, 75, buffer)
        } catch (e: IllegalStateException) {
            attachments.logToTargets(
                HasAttachments.Level.ERROR,
                listOf(
                    HasAttachments.Target.MAINTAINER,
                    HasAttachments.Target.TELEMETRY,
                ),
                { "Error while compressing the image." },
                e,
                false,
                null,
            )
            // Returns a shared empty array, so callers get a zero-length result rather than an
            // exception when compression fails.
            return EMPTY_RESULT
        }

        return buffer.toByteArray()
    }
}
