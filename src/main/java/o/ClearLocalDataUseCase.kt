package o

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.RemoteFile
import com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker.DownloadFileCoroutineWorker
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.Locale
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

object ClearLocalDataUseCase {

    /**
     * Helper to enqueue a download startup with a RemoteFile object.
     *
     * @return The WorkInfo for tracking the download progress.
     */
    fun enqueueDownload(file: RemoteFile): ListenableFuture<WorkInfo?> {
        val context: Context = ReportedByUserParams.instance().applicationContext
        return enqueueDownload(file, context)
    }

    /**
     * Helper to enqueue a download startup with a RemoteFile object and an explicit context.
     *
     * @return The WorkInfo for tracking the download progress.
     */
    fun enqueueDownload(file: RemoteFile, context: Context): ListenableFuture<WorkInfo?> {
        val data: Data =
            Data.Builder().putAll(
                mapOf(
                    "URL" to file.remoteFileUrl,
                    "FILENAME" to file.remoteFilename,
                    "ID" to file.remoteFileId
                )
            ).build()

        val work: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(DownloadFileCoroutineWorker::class.java).setInputData(data).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(listOf(work))
        // The returned future tracks only this request, looked up by the id of the request just
        // enqueued.
        return workManager.getWorkInfoById(work.id)
    }

    /**
     * Get the filepath of a RemoteFile using the default app context.
     */
    fun getFilePath(file: RemoteFile): String {
        val context: Context = ReportedByUserParams.instance().applicationContext
        return getFilePath(file, context)
    }

    /**
     * Get the filepath of a RemoteFile with an explicit context.
     */
    fun getFilePath(file: RemoteFile, context: Context): String {
        val path =
            "${context.filesDir.absolutePath}${File.separator}attachments${File.separator}${file.remoteFileId}${File.separator}${file.remoteFilename}"
        // The trailing separator stops a sibling directory whose name starts with "attachments"
        // from passing the prefix check.
        val basePath = File(context.filesDir, "attachments").canonicalPath + File.separator
        // canonicalPath resolves ".." and links, so an id or filename such as "../x" that escapes
        // filesDir/attachments makes require throw IllegalArgumentException instead of returning
        // the path.
        require(File(path).canonicalPath.startsWith(basePath)) { "Attachment path is outside the attachments directory" }
        return path
    }

    /**
     * Checks the given attachment's format against "url".
     */
    fun isUrlAttachment(attachment: Attachment): Boolean {
        return attachment.format.equals("url", false)
    }

    /**
     * Returns the MIME type of the file at the given [uri] using the [context].
     *
     * @param uri     content/file URI pointing to the target file
     * @param context context used to access ContentResolver or MimeTypeMap
     * @return the MIME type string, or `null` if it cannot be determined
     */
    fun getMimeType(uri: Uri, context: Context): String? =
        if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            context.contentResolver.getType(uri) // e.g. "application/pdf"
        } else {
            val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            // Locale.ROOT keeps lowercasing independent of the device locale, so "PDF" becomes
            // "pdf" everywhere.
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension!!.lowercase(Locale.ROOT))
        }

    /**
     * Returns a FileProvider `content://` Uri for the given [RemoteFile] so it can be securely
     * shared with other apps.
     *
     * @param file    the remote file whose path is desired
     * @param context context from which to build the Uri
     * @return content Uri granting temporary read permission to other apps
     */
    fun getShareUri(file: RemoteFile, context: Context): Uri {
        val authority = "com.branedex.prism1.provider"
        val filePath = File(getFilePath(file, context))
        // Any exception from getFilePath propagates here before a Uri is built.
        return FileProvider.getUriForFile(context, authority, filePath)
    }

    suspend fun isFileCached(file: RemoteFile): Boolean {
        val context: Context = ReportedByUserParams.instance().applicationContext
        return isFileCached(file, context)
    }

    /**
     * Disk checks run on the IO dispatcher. A zero-length file counts as not cached, so only a
     * file with at least one byte is reported cached.
     */
    suspend fun isFileCached(file: RemoteFile, context: Context): Boolean = withContext(Dispatchers.IO) {
        val path = getFilePath(file, context)
        val localFile = File(path)
        val exists = localFile.exists()
        return@withContext exists && localFile.length() > 0
    }

    /**
     * Context.deleteFile takes a bare name under the app's files directory; a name with path
     * separators throws IllegalArgumentException, which is logged and returns false. A null path
     * returns false without touching storage.
     */
    suspend fun deleteLocalFile(context: Context, path: String?): Boolean =
        withContext(Dispatchers.IO + SupervisorJob(null)) {
            try {
                path?.let {
                    context.deleteFile(it)
                } ?: false
            } catch (e: Exception) {
                Timber.e(e, "Error in deleting file from device storage")
                return@withContext false
            }
        }

    /**
     * A null file returns false. Any exception from delete is logged and returns false rather than
     * propagating.
     */
    suspend fun deleteFile(file: File?): Boolean =
        withContext((Dispatchers.IO + SupervisorJob(null))) {
            try {
                file?.delete() ?: false
            } catch (e: Exception) {
                Timber.e(e, "Error in deleting file from device storage")
                return@withContext false
            }
        }
}
