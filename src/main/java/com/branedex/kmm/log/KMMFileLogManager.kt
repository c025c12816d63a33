package com.branedex.kmm.log

import android.content.Context

import com.branedex.kmm.core.system.Paths
import com.branedex.kmm.utils.DateUtils

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.buffer
import okio.utf8Size
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

/**
 * A log files manager, allows to read, write and delete system log files.
 */
class KMMFileLogManager(
    logConfigManager: LogConfigManager
) : KoinComponent {

    // Lazily resolves the context registered under the "context_scope" qualifier
    private val contextDelegate: Lazy<Context> = inject(named("context_scope"))
    private val context: Context
        get() = contextDelegate.value
    private val fileSystem = FileSystem.SYSTEM
    /**
     * Reading context here resolves the delegate during construction, so a Context must already be
     * registered under "context_scope".
     */
    private val paths = Paths(context)

    /**
     * Prefix, folder and max size are read once here; later LogConfigManager changes do not reach
     * this instance.
     */
    private var fileNamePrefix = logConfigManager.logPrefixFileName

    private var path: Path = (
        "${paths.filesDir}/${logConfigManager.logFolderName}"
    ).toPath()
    /**
     * Reassigned on every writeLine to the file last written.
     */
    private var fileNamePath: Path = path / fileNamePrefix
    private var maxLogFilesize: Long = logConfigManager.logMaxFileSize

    init {
        // Failures while preparing the folder are only printed; construction still completes.
        try {
            fileSystem.createDirectories(path, !fileSystem.exists(path))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * List of local log data
     * Logs folder is ../files/logs
     * @return a map of log file paths and content
     */
    fun readContent(): Map<String, String> {
        val content = mutableMapOf<String, String>()
        // Same lock as writeLine and deleteLogs, so reading never interleaves with them.
        synchronized(this) {
            val files = fileSystem.list(path)
            // Each file path string maps to that file's whole content; an empty folder gives an
            // empty map.
            files.forEach { pathFile ->
                fileSystem.source(pathFile).buffer().use { buffer ->
                    content[pathFile.toString()] = buffer.readUtf8()
                }
            }
        }
        return content
    }

    /**
     * List of local log files
     * Logs folder is ../files/logs
     * @return a string list of log files
     */
    val logFilesPaths: List<String>
        get() {
            val logPaths = mutableListOf<String>()
            // Unlike readContent, this runs without the lock used by writes.
            val filesPaths = fileSystem.list(path)
            filesPaths.forEach { pathFile ->
                fileSystem.source(pathFile).buffer().use {
                    logPaths.add(
                        pathFile.toString()
                    )
                }
            }
            return logPaths
        }

    /**
     * Last log file path
     * @return the last log file path, or null when there is no log file
     */
    val lastLogFilePath: Path?
        get() {
            val files = fileSystem.list(path)
            // Picks the entry with the greatest file name; null when the folder has no entries.
            return files.maxByOrNull { currentLocalLogs-> currentLocalLogs.name }
        }

    /**
     * Delete log files
     * @return Boolean saved
     */
    fun deleteLogs(): Boolean {
        // An exception stops the loop: files already removed stay removed and false is returned.
        return try {
            synchronized(this) {
                val files = fileSystem.list(path)
                files.forEach { pathFile ->
                    fileSystem.delete(pathFile)
                }
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    /**
     * Write a log line
     * @param message content line
     * @return Boolean saved
     */
    fun writeLine(message: String): Boolean {
        var success = false
        var header = ""
        synchronized(this) {
            try {
                val day = DateUtils.getCurrentDateTime("yyyy-MM-dd")
                var newFileLogName = "${fileNamePrefix}-$day"
                val lastLogFileReference = lastLogFilePath
                // The last file is continued only when its name matches today's "prefix-day" name;
                // otherwise a new "prefix-day" file is used.
                if (lastLogFileReference != null && lastLogFileReference.name
                        .let { it.startsWith(newFileLogName) } == true) {
                    fileSystem.source(lastLogFileReference).buffer().use { oldLogStrings ->
                        val oldLogString = oldLogStrings.readUtf8()
                        // At or above maxLogFilesize a minute-stamped file starts instead, e.g.
                        // "log-<day>_14-05", so one file stops growing; a file already of that
                        // name keeps its content.
                        if (oldLogString.utf8Size() >= maxLogFilesize) {
                            val dayAndHour = DateUtils.getCurrentDateTime("yyyy-MM-dd_HH-mm")
                            newFileLogName = "${fileNamePrefix}-$dayAndHour"
                            if (newFileLogName == lastLogFileReference.name) {
                                header = "$oldLogString\n"
                            }
                        } else {
                            // Old content becomes the header, so the new message lands after it on
                            // a new line.
                            header = "$oldLogString\n"
                            newFileLogName = lastLogFileReference.name
                        }
                    }
                }
                // The target is now either the continued file or a new "prefix-day" or
                // "prefix-day_HH-mm" name.
                fileNamePath = path / newFileLogName
                val isNewOrOverwriteLogFile = !fileSystem.exists(fileNamePath)
                val newLogString = "$header$message"
                fileSystem.sink(fileNamePath, isNewOrOverwriteLogFile).buffer().use { buffer ->
                    buffer.writeUtf8(newLogString)
                }
                success = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return success
    }

    /**
     * Get size of the log folder
     * @return Long size
     */
    fun logFolderSize(): Long {
        var size = 0L
        synchronized(this) {
            val files = fileSystem.list(path)
            // Adds one value per file under the lock; an empty folder gives 0.
            files.forEach { pathFile ->
                fileSystem.source(pathFile).buffer().use { buffer ->
                    size += buffer.readByteArray().size
                }
            }
        }
        return size
    }

    /**
     * Get log folder absolute path
     * @return the log folder absolute path
     */
    val logFolderPath: String
        get() {
            return path.toString()
        }
}
