/*
 * A one-shot FileTransform: process gets a Bitmap from ImageFileUtils.call with the file, writes
 * it through ImageFileUtils.writeBitmap at quality 90, then marks itself done.
 */
package o

import android.graphics.Bitmap
import java.io.File

class WeekCalendarView(@Suppress("UNUSED_PARAMETER") quality: Int) : FileTransform {
    private var done: Boolean = false

    private val imageQuality: Int = 90

    /**
     * Ignores the file argument and returns true for every file once process has run.
     */
    override fun isDone(file: File): Boolean = done

    override fun process(file: File): File {
        val result = ImageFileUtils.call(
            arrayOf<Any?>(file),
            993679292,
            -993679291,
            System.currentTimeMillis().toInt(),
        ) as Bitmap
        val written = ImageFileUtils.writeBitmap(file, result, null, imageQuality, 4)
        done = true
        return written
    }
}
