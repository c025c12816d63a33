package com.branedex.prism1.phoenix.core.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import java.io.File

/**
 * Stand-in for the device camera (there is no camera here): taking a picture writes a plain
 * grey JPEG into the app's cache and hands over that file.
 */
object CameraDevice {
    fun takePicture(context: Context): File {
        val file = File(File(context.cacheDir, "camera").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
