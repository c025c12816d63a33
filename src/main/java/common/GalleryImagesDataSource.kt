/*
 * Reads image metadata from the device's MediaStore through a ContentResolver. loadImages runs on
 * the injected dispatcher, asks queryPage for one page of the external images table sorted newest
 * first, and maps each row to an ImageModel with a content URI built from the row id. queryImage
 * reads only the first row of a single URI and uses the Context passed to it, while queryPage uses
 * the class's own context field. All three read the same four columns listed in projection.
 */
package common

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import com.branedex.prism1.phoenix.core.datalayer.model.ImageModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GalleryImagesDataSource(
  var context: Context,
  val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

  /**
   * Rows are read by looking up each of these column names, so any column dropped from this list
   * makes getColumnIndexOrThrow throw.
   */
  private val projection = arrayOf(
    MediaStore.Images.Media._ID,
    MediaStore.Images.Media.DISPLAY_NAME,
    MediaStore.Images.Media.SIZE,
    MediaStore.Images.Media.MIME_TYPE
  )

  /**
   * Query image from URI
   */
  fun queryImage(uri: Uri, context: Context): ImageModel? {
    return context.contentResolver
      .query(uri, projection, null, null, null)?.use {
        // An empty cursor gives null. In both cases use closes the cursor.
        if (it.count > 0) {
          it.moveToFirst()

          val idIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
          val displayNameIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
          val displaySizeIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
          val mimeTypeIndex = it.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

          // Unlike loadImages, this call passes a sixth argument of true and keeps the caller's
          // uri rather than building one from the id.
          ImageModel(
            it.getString(idIndex),
            uri,
            it.getString(displayNameIndex),
            it.getLong(displaySizeIndex),
            it.getString(mimeTypeIndex),
            true
          )
        } else {
          null
        }
      }
  }

  /**
   * Query images and generate a list
   */
  suspend fun loadImages(offset: Int, limit: Int): List<ImageModel> = withContext(dispatcher) {
    val results = mutableListOf<ImageModel>()

    val uri = imagesUri()
    // A query that throws is reported, and the method returns an empty list.
    val cursorResults = try {
      queryPage(uri, offset, limit)
    } catch (e: Exception) {
      ErrorReporter.report(e, "GalleryImagesDataSource")
      return@withContext results
    }

    // A null cursor also yields an empty list.
    if (cursorResults == null) {
      return@withContext results
    }

    try {
      cursorResults.use { cursor ->
        val idIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val displayNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        val displaySizeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        val mimeTypeIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)

        // A new cursor sits before the first row, so moveToNext visits every row, starting with
        // the first.
        while (cursor.moveToNext()) {
          // Retrieve id of an image
          val id = cursor.getString(idIndex)

          // Generate URI from an image id
          val uri = ContentUris.withAppendedId(
            uri,
            cursor.getLong(idIndex)
          )

          // Name of the image
          val displayName = cursor.getString(displayNameIndex)

          // Size (bytes) of the image
          val size = cursor.getLong(displaySizeIndex)

          // Mime type
          val type = cursor.getString(mimeTypeIndex)

          results.add(
            ImageModel(
              id,
              uri,
              displayName,
              size,
              type
            )
          )
        }
      }
    } catch (e: Exception) {
      // An error partway through the cursor keeps the rows already added, so the caller may
      // receive a partial page.
      ErrorReporter.report(e, "GalleryImagesDataSource")
    }

    results
  }

  /**
   * Query a single page, newest images first
   */
  fun queryPage(uri: Uri, offset: Int, limit: Int): Cursor? {
    val queryArgs = Bundle()
    // With offset 40 and limit 20, the query returns rows 41 to 60 of the newest-first ordering.
    queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, limit);
    queryArgs.putInt(ContentResolver.QUERY_ARG_OFFSET, offset);
    queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.Media.DATE_ADDED))
    // Sorting by DATE_ADDED descending puts the most recently added images first.
    queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
    // This uses the ContentResolver query overload that takes a Bundle of query arguments, with no
    // cancellation signal.
    return context.contentResolver.query(
      uri,
      projection,
      queryArgs,
      null
    )
  }

  companion object {
    /**
     * Retrieve images external table
     */
    fun imagesUri(): Uri {
      // VOLUME_EXTERNAL covers images on all external storage volumes, not just the primary one.
      return MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
    }
  }
}
