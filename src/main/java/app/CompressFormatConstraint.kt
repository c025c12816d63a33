/*
 * Image constraint that holds when a file's compress format equals the given format; satisfying it
 * rewrites the file in that format.
 */
package app

import android.graphics.Bitmap
import java.io.File

class CompressFormatConstraint(private val type: Bitmap.CompressFormat) : ImageConstraint {

  override fun isSatisfied(file: File): Boolean {
    return type == ImageFiles.compressFormatOf(file)
  }

  override fun satisfy(file: File): File {
    return ImageFiles.overwrite(file, ImageFiles.dispatch(arrayOf<Any>(file), 993679292, -993679291, System.currentTimeMillis().toInt()) as Bitmap, type, 0, 8)
  }
}
