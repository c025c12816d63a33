package com.branedex.kmm.log

import android.content.Context

import com.branedex.kmm.core.system.Paths
import com.branedex.kmm.utils.DateUtils

import o.DrawableCrossFadeTransition
import o.LabeledStatement
import o.PropertyGet
import o.addChild
import o.getChildScopes
import o.getSkipCount
import o.isBooleanLiteral
import o.scriptSignature
import o.setBody
import o.setFilter
import o.timeout
import o.transforms

/**
 * A log files manager, allows to read, write and delete system log files.
 */
class KMMFileLogManager(
    logConfigManager: LogConfigManager
) : isBooleanLiteral {

    // Lazily resolves the context registered under the "context_scope" qualifier
    private val contextDelegate: transforms = run {
        val component: isBooleanLiteral = this
        val qualifier = PropertyGet.MediaBrowserCompatCustomActionResultReceiver("context_scope")
        timeout.write(getChildScopes.RemoteActionCompatParcelizer.IconCompatParcelizer()) {
            (if (component is LabeledStatement) component.read() else component.getKoin().read().read())
                .RemoteActionCompatParcelizer(Context::class, qualifier, null)
        }
    }
    private val context: Context
        get() = contextDelegate.RemoteActionCompatParcelizer() as Context
    private val fileSystem = setFilter.write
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

    private var path: getSkipCount = getSkipCount.IconCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(
        getSkipCount.MediaBrowserCompatCustomActionResultReceiver,
        "${paths.filesDir}/${logConfigManager.logFolderName}"
    )
    /**
     * Reassigned on every writeLine to the file last written.
     */
    private var fileNamePath: getSkipCount = path.read(fileNamePrefix)
    private var maxLogFilesize: Long = logConfigManager.logMaxFileSize

    init {
        // Failures while preparing the folder are only printed; construction still completes.
        try {
            fileSystem.write(path, !fileSystem.write(path))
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
            val files = fileSystem.MediaBrowserCompatCustomActionResultReceiver(path)
            // Each file path string maps to that file's whole content; an empty folder gives an
            // empty map.
            files.forEach { pathFile ->
                setBody.read(fileSystem.MediaBrowserCompatMediaItem(pathFile)).use { buffer ->
                    content[getSkipCount.MediaBrowserCompatCustomActionResultReceiver(
                        arrayOf<Any?>(pathFile), 40576884, -40576884, System.identityHashCode(pathFile)
                    ) as String] = buffer.ParcelableVolumeInfo()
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
            val filesPaths = fileSystem.MediaBrowserCompatCustomActionResultReceiver(path)
            filesPaths.forEach { pathFile ->
                setBody.read(fileSystem.MediaBrowserCompatMediaItem(pathFile)).use {
                    logPaths.add(
                        getSkipCount.MediaBrowserCompatCustomActionResultReceiver(
                            arrayOf<Any?>(pathFile), 40576884, -40576884, System.identityHashCode(pathFile)
                        ) as String
                    )
                }
            }
            return logPaths
        }

    /**
     * Last log file path
     * @return the last log file path, or null when there is no log file
     */
    val lastLogFilePath: getSkipCount?
        get() {
            val files = fileSystem.MediaBrowserCompatCustomActionResultReceiver(path)
            val files1 = files
            // Picks the entry with the greatest MediaBrowserCompatCustomActionResultReceiver()
            // value; null when the folder has no entries.
            return files1.maxByOrNull { currentLocalLogs-> currentLocalLogs.MediaBrowserCompatCustomActionResultReceiver() }
        }

    /**
     * Delete log files
     * @return Boolean saved
     */
    fun deleteLogs(): Boolean {
        // An exception stops the loop: files already removed stay removed and false is returned.
        return try {
            synchronized(this) {
                val files = fileSystem.MediaBrowserCompatCustomActionResultReceiver(path)
                files.forEach { pathFile ->
                    fileSystem.read(pathFile)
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
                if (lastLogFileReference != null && lastLogFileReference.MediaBrowserCompatCustomActionResultReceiver()
                        ?.let { scriptSignature.read(it, newFileLogName) } == true) {
                    setBody.read(fileSystem.MediaBrowserCompatMediaItem(lastLogFileReference)).use { oldLogStrings ->
                        val oldLogString = oldLogStrings.ParcelableVolumeInfo()
                        // At or above maxLogFilesize a minute-stamped file starts instead, e.g.
                        // "log-<day>_14-05", so one file stops growing.
                        if (addChild.read(oldLogString) >= maxLogFilesize) {
                            val dayAndHour = DateUtils.getCurrentDateTime("yyyy-MM-dd_HH-mm")
                            newFileLogName = "${fileNamePrefix}-$dayAndHour"
                        } else {
                            // Old content becomes the header, so the new message lands after it on
                            // a new line.
                            header = "$oldLogString\n"
                            newFileLogName = DrawableCrossFadeTransition.MediaBrowserCompatItemReceiver(lastLogFileReference.RemoteActionCompatParcelizer())
                        }
                    }
                }
                // The target is now either the continued file or a new "prefix-day" or
                // "prefix-day_HH-mm" name.
                fileNamePath = path.read(newFileLogName)
                val isNewOrOverwriteLogFile = !fileSystem.write(fileNamePath)
                val newLogString = "$header$message"
                setBody.read(fileSystem.RemoteActionCompatParcelizer(fileNamePath, isNewOrOverwriteLogFile)).use { buffer ->
                    buffer.IconCompatParcelizer(newLogString)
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
            val files = fileSystem.MediaBrowserCompatCustomActionResultReceiver(path)
            // Adds one value per file under the lock; an empty folder gives 0.
            files.forEach { pathFile ->
                setBody.read(fileSystem.MediaBrowserCompatMediaItem(pathFile)).use { buffer ->
                    size += buffer.MediaBrowserCompatMediaItem().MediaMetadataCompat()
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
            return getSkipCount.MediaBrowserCompatCustomActionResultReceiver(
                arrayOf<Any?>(path), 40576884, -40576884, System.identityHashCode(path)
            ) as String
        }
}
