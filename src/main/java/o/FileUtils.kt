package o

import androidx.documentfile.provider.DocumentFile
import timber.log.Timber

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.URI

object FileUtils {
    /** The local copy of a remote file, as a content Uri others may read. */
    fun getLocalUri(file: com.branedex.kmm.core.interfaces.data.RemoteFile, context: Context): Uri =
        ClearLocalDataUseCase.getShareUri(file, context)

    fun getMimeType(uri: Uri, context: Context): String? = ClearLocalDataUseCase.getMimeType(uri, context)

    /** Images open in a viewer; other files are saved to a document the user picks. */
    fun isPreviewable(attachment: com.branedex.kmm.core.interfaces.data.Attachment): Boolean = attachment.isImage == true

    fun dpToPx(context: Context, dp: Int): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5.
        return (dp * scale + 0.5f).toInt()
    }

    /**
     * Check if a URI is available on the device.
     *
     * @param uri     the URI to check
     * @param context the context to use for resolving the URI
     * @return true if the URI points to an existing file, an available document or a resource
     */
    fun isUriAvailable(uri: Uri?, context: Context): Boolean {
        var available = false
        if (uri == null) return false

        // Schemes other than file, content and android.resource report unavailable. Resources are
        // assumed present without being opened.
        when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> {
                available = File(uri.path).exists()
            }

            ContentResolver.SCHEME_CONTENT -> {
                val documentFile = DocumentFile.fromSingleUri(context, uri)
                available = documentFile != null && documentFile.exists()
            }

            ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                available = true
            }
        }

        return available
    }

    /**
     * Read all bytes from the given URI into a byte array.
     *
     * @param uri     the URI to read from
     * @param context the context to use for resolving the URI
     * @return a byte array containing all the bytes from the URI, or null if the URI is null, the
     * file could not be found or reading failed
     */
    fun readUriBytes(uri: Uri?, context: Context): ByteArray? {
        if (uri == null) return null

        var inputStream: InputStream? = null
        try {
            // Open the input stream based on scheme
            inputStream = when (uri.scheme) {
                ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE -> {
                    context.contentResolver.openInputStream(uri)
                }

                else -> {
                    // Any other scheme is read as a file URI
                    FileInputStream(File(URI.create(uri.toString())))
                }
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            val bufferSize = 4096
            val buffer = ByteArray(bufferSize)

            var bytesRead: Int

            try {
                // Read data into buffer and write to output stream
                while (inputStream!!.read(buffer).also { bytesRead = it } != -1) {
                    byteArrayOutputStream.write(buffer, 0, bytesRead)
                }

                return byteArrayOutputStream.toByteArray()
            } catch (e: IOException) {
                Timber.e(e, "Error reading file")
                return null
            }

        } catch (e: FileNotFoundException) {
            Timber.e(e, "Error finding file")
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                Timber.e(e, "Error closing file")
            }
        }
        // This is reached only after FileNotFoundException from opening the stream.
        return null
    }

    /**
     * Only S3 URLs lose everything from the first '?'; other URLs are returned unchanged, and null
     * becomes "".
     */
    fun stripS3Query(url: String?): String {
        if (url != null && url.contains("s3.amazonaws.com")) {
            if (url.contains("?")) {
                return url.split("?")[0]
            }
        }
        return url ?: ""
    }
}
