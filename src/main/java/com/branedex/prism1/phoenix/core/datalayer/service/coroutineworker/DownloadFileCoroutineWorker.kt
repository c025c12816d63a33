/*
 * Downloads a URL into a per-attachment folder under the app's files directory and returns the
 * saved path as "PATH" in the success data. doWork first fills the three fields from the input
 * data, since downloadFile reads them. It then deletes one least recently accessed file if the
 * attachments tree exceeds 1 GiB, and only then downloads. downloadFile checks that both paths
 * stay inside the attachments folder and reuses a file that already exists. Before streaming it
 * checks free space and the size cap, and it reports progress in steps of ten percent.
 */
package com.branedex.prism1.phoenix.core.datalayer.service.coroutineworker

import android.content.Context
import android.os.Environment
import android.os.StatFs
import android.system.Os
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.net.URLConnection
import java.util.HashMap

/* This class downloads the file */
class DownloadFileCoroutineWorker(private val context: Context,
                                  workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    companion object

    /* Variables */
    private var url: String? = null
    private var fileName: String? = null
    private var attachmentId: String? = null


    /* Perform file Download work */
    override suspend fun doWork(): Result {

        // The safe cast gives null when a key is missing or its value is not a String.
        url = this@DownloadFileCoroutineWorker.inputData.keyValueMap["URL"] as? String
        fileName = this@DownloadFileCoroutineWorker.inputData.keyValueMap["FILENAME"] as? String
        attachmentId = this@DownloadFileCoroutineWorker.inputData.keyValueMap["ID"] as? String

        // if the attachments folder is larger than 1 GB, delete the least recently accessed file
        val folderSize = folderSize(File(attachmentsDir()))

        // The limit is 1024^3 = 1,073,741,824 bytes, and only one file is removed per run, so the
        // tree can stay above it.
        if (folderSize > 1024*1024*1024) {
            // Keys are st_atime seconds, so files sharing an access second overwrite each other
            // and only the last one stays a candidate.
            val pathsByAccessTime: HashMap<Long, String> = HashMap<Long, String>()
            collectAccessTimes(File(attachmentsDir()), pathsByAccessTime)
            val lruFilePath = pathsByAccessTime.minByOrNull { it.key }?.value
            if (!lruFilePath.isNullOrEmpty()) {
                val file = File(lruFilePath)
                // File.delete on a directory only succeeds when it is empty, so the attachment
                // folder is removed only once its last file is gone.
                val attachmentDir = File(file.parent!!)
                file.delete()
                attachmentDir.delete()
            }
        }

        // Execute worker and return results
        val filePath = downloadFile()
        return if (!filePath.isNullOrEmpty()) {
            Result.success(workDataOf("PATH" to filePath))
        } else {
            Result.failure()
        }
    }


    /* Asynch function to download file for attachment */
    private suspend fun downloadFile(): String? {
        // A null result here makes doWork return failure.
        if (fileName.isNullOrEmpty()) return null

        val baseDir = File(attachmentsDir())
        // The ID must be present, since the non-null assertion throws before the try block is
        // reached.
        val folder = File(attachmentsDir(), attachmentId!!)
        // An ID such as "../x" resolves outside the attachments folder, so nothing is created and
        // null is returned.
        if (folder.canonicalPath != baseDir.canonicalPath && !isWithin(folder, baseDir)) return null
        folder.apply {
            if (!exists()) mkdir()
        }

        val attachmentFile = File(File(folder.absolutePath), fileName!!)
        if (!isWithin(attachmentFile, folder)) return null
        return try {
            // An existing file is returned as is, with no new download.
            if (attachmentFile.exists()) return attachmentFile.path

            attachmentFile.createNewFile()

            val urLink = url
            if (urLink != null) {
                val myUrl = URL(urLink)
                val conn: URLConnection = myUrl.openConnection()
                // This is -1 when the server sends no length; the space and size checks then pass
                // and progress stays at 0.
                val totalFileSize = conn.contentLengthLong

                val stat = StatFs(Environment.getDataDirectory().path)
                // For example, 4096-byte blocks with 1000 free blocks give 4,096,000 bytes.
                val bytesAvailable = stat.blockSizeLong * stat.availableBlocksLong

                if (bytesAvailable < totalFileSize) return null
                if (totalFileSize > 1024*1024*1024) {
                    return null
                }
                conn.connect()


                conn.getInputStream().use { inputStream ->
                    FileOutputStream(File(attachmentFile.absolutePath)).use { os ->
                        val byteArray = ByteArray(8192)
                        var downloadedSize: Long = 0
                        var progressValue = 0

                        var currentRead = inputStream.read(byteArray)
                        while (currentRead >= 0) {

                            os.write(byteArray, 0, currentRead)
                            downloadedSize += currentRead

                            // Progress is a percent; it is reported at every tenth of the download
                            val newProgressValue = if (totalFileSize > 0) ((downloadedSize * 100)/totalFileSize).toInt() else progressValue
                            // With a total of 1000, reaching 205 bytes gives 20 and is reported,
                            // while 215 gives 21 and is skipped. A single large read that jumps
                            // from 19 to 31 skips both 20 and 30.
                            if ((newProgressValue % 10) == 0 && newProgressValue != progressValue) {
                                setProgress(workDataOf("WORK_TYPE" to "WORK_IN_PROGRESS", "WORK_PROGRESS_VALUE" to newProgressValue))
                                progressValue = newProgressValue
                            }

                            currentRead = inputStream.read(byteArray)
                        }
                    }
                }

                return attachmentFile.path
            }
            return null
        } catch (e: Exception) {
            // On any exception the partial file is removed, and its folder too if that leaves it
            // empty.
            val attachmentFolder = File(attachmentFile.parent!!)
            attachmentFile.delete()
            attachmentFolder.delete()
            null
        }
    }


    /* Returns true if the passed file lies below the passed parent folder */
    private fun isWithin(child: File, parent: File): Boolean {
        val parentPath = parent.canonicalPath
        val childPath = child.canonicalPath
        // The trailing separator keeps a sibling such as ".../attachments2" from matching
        // ".../attachments", and a path equal to the parent gives false.
        return childPath.startsWith(parentPath + File.separator)
    }

    /* Returns size of the passed folder */
    private fun folderSize(folder: File): Long {
        if (!folder.exists()) return 0L
        var size: Long = 0
        // An unreadable directory gives null here, so the size counted so far is returned.
        val files = folder.listFiles() ?: return size
        for (i in files.indices) {
            // Read subfolder size
            if (files[i].isDirectory) {
                size += folderSize(files[i])
            } else {
                size += files[i].length()
            }
        }
        return size
    }

    /* Returns absolute path of valid name of the attachments directory within local storage */
    private fun attachmentsDir(): String {
        // mkdir creates only the last level and relies on filesDir already existing.
        val folderPath = context.filesDir.path + File.separator + "attachments"
        val folder = File(folderPath)
        if (!folder.exists()) folder.mkdir()
        return folder.path
    }

    /* Collects the last access time of every file below the passed folder */
    private fun collectAccessTimes(folder: File, pathsByAccessTime: HashMap<Long, String>) {
        if (folder.exists()) {
            folder.listFiles()?.forEach {
                if (it.isDirectory) {
                    collectAccessTimes(it, pathsByAccessTime)
                } else {
                    // lstat does not follow symlinks, so a link's own access time is used.
                    val lastAccess = Os.lstat(it.absolutePath).st_atime
                    pathsByAccessTime[lastAccess] = it.absolutePath
                }
            }
        }
    }
}
