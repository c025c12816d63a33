/*
 * Stores, reads and deletes byte files in one folder under the app's files directory, using Okio
 * paths. The constructor builds that folder from the config manager's folder name and starts a
 * background coroutine to create it. saveFile creates the folder again before each write, so a
 * save does not rely on that coroutine having finished. The path string that saveFile returns is
 * what deleteFile and readFile take back. File access runs on Dispatchers.IO inside suspend
 * functions.
 */
package com.branedex.kmm.images

import android.content.Context
import com.branedex.kmm.core.system.Paths
import com.branedex.kmm.network.utils.logger
import com.branedex.kmm.utils.DateUtils
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.FileSystem
import okio.Path.Companion.toPath
import okio.buffer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class KMMFileManager(
    configManager: FileConfigManager
) : KoinComponent {

    private val fileSystem = FileSystem.SYSTEM
    private val context by inject<Context>(named("context_scope"))
    private val paths = Paths(context)
    private val pathImagesDirectory =
        "${paths.filesDir}/${configManager.getFileFolderName()}".toPath()
    private val imageNamePrefix = configManager.getFilePrefixFileName()
    /**
     * Okio's / adds the prefix as a child of the folder; saveFile then appends the rest of the
     * name as plain text.
     */
    private val imageNamePathWithPrefix = pathImagesDirectory / imageNamePrefix

    init {
        try {
            // The scope is created here and then dropped, so nothing can wait for or cancel this
            // job, and errors inside it are only printed.
            CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                try {
                    // mustCreate is true only when the folder is missing, so an existing folder is
                    // left alone and raises no error.
                    fileSystem.createDirectory(pathImagesDirectory, !fileSystem.exists(pathImagesDirectory))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
     * Writes the bytes to a new file named after the prefix path, the current date and time
     * and the given suffix; returns the file path, or null on failure.
     */
    suspend fun saveFile(
        bytes: ByteArray,
        fileExt: String,
    ): String? {
        return try {
            val currentDateAndTime = DateUtils.getCurrentDateTime("yyyy-MM-dd'T'HH:mm:ss")
            // With prefix "img" and extension "jpg" this gives <folder>/img-<date>T<time>-jpg. Two
            // saves in the same second with the same extension get the same name.
            val filePath = "${imageNamePathWithPrefix}-$currentDateAndTime-$fileExt"

            withContext(Dispatchers.IO) {
                fileSystem.createDirectories(pathImagesDirectory)
                // Passing false for mustCreate lets the sink open a file that already exists at
                // this path and replace what is in it.
                val destination = fileSystem.sink(filePath.toPath(), false).buffer()

                destination.use {
                    it.write(bytes)
                }
            }

            filePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Returns true only when the file existed at the check and delete did not throw. A missing
     * file gives false, and file system exceptions are not caught here.
     */
    suspend fun deleteFile(filePath: String): Boolean {
        if (filePath.isEmpty()) {
            logger.e("File Path cannot be empty!")
            return false
        }

        val sourcePath = filePath.toPath()
        val fileDeleted = AtomicBoolean(false)

        withContext(Dispatchers.IO) {
            if (fileSystem.exists(sourcePath)) {
                fileSystem.delete(sourcePath)
                fileDeleted.set(true)
            }
        }

        return fileDeleted.get()
    }

    /**
     * Returns the whole file, or null for an empty path or a missing file. Read errors go up to
     * the caller.
     */
    suspend fun readFile(filePath: String): ByteArray? {
        if (filePath.isEmpty()) {
            logger.e("File Path cannot be empty!")
            return null
        }

        val sourcePath = filePath.toPath()
        val byteArray = AtomicReference<ByteArray>()

        withContext(Dispatchers.IO) {
            if (fileSystem.exists(sourcePath)) {
                val source = fileSystem.source(sourcePath)
                source.use {
                    // readByteArray loads the entire file into memory at once.
                    it.buffer().use { bufferedSource ->
                        byteArray.set(bufferedSource.readByteArray())
                    }
                }
            }
        }

        return byteArray.get()
    }

}
