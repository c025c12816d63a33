/*
 * Turns a file-scheme Uri into a File, and rejects other schemes and null paths.
 */
package app

import android.net.Uri
import java.io.File

fun Uri.toFile(): File {
  require(scheme == "file") { "Uri lacks 'file' scheme: $this" }

  val path = path

  requireNotNull(path) { "Uri path is null: $this" }

  return File(path)
}
