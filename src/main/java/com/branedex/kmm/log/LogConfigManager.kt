package com.branedex.kmm.log

import o.BaseModalLayout

/**
 * A kmm logger configurations manager
 */
class LogConfigManager(val kVault: BaseModalLayout? = null) {

    /**
     * A container for the defaults
     */
    companion object Defaults {

        /**
         * @return the default maximum file size for log files
         */
        // set in 1 mb max the log file
        val LOG_MAX_FILE_SIZE: Long = 1048576L

        /**
         * @return the default folder name for log files
         */
        val LOG_FOLDER_NAME: String = "logs"

        /**
         * @return the default prefix name for log files
         */
        val LOG_FILE_NAME_PREFIX: String = "log"
    }

    /**
     * Set the configuration that will be used by the logger
     * @param configuration the logger's configuration
     */
    fun setLogConfiguration(configuration: LogConfig) {
        // A null field leaves the stored value for that setting unchanged.
        configuration.fileNamePrefix?.let { setLogPrefixFileName(it) }
        configuration.folderName?.let { setLogFolderName(it) }
        configuration.maxFileSize?.let { setLogMaxFileSize(it) }
    }

    /**
     * Set the log prefix name for log files
     * @param name name for the log file to be created
     * @return flag to check if logs name was updated
     */
    fun setLogPrefixFileName(name: String): Boolean? {
        // Without a kVault nothing is stored and null is returned, so getters keep returning
        // defaults.
        return kVault?.putString("LOG_FILE_NAME", name)
    }

    /**
     * Get the log prefix name used for log files
     * @return logs name
     */
    val logPrefixFileName: String
        get() {
            // A stored value wins; the default applies only when kVault is null or has no value
            // for the key.
            return kVault?.getString("LOG_FILE_NAME") ?: LOG_FILE_NAME_PREFIX
        }

    /**
     * Set the folder name for log files
     * @param name name for the log folder
     * @return flag to check if logs folder name was updated
     */
    fun setLogFolderName(name: String): Boolean? {
        return kVault?.putString("LOG_FOLDER_NAME", name)
    }

    /**
     * Get custom folder name where logs are saved
     * @return folder name
     */
    val logFolderName: String
        get() {
            return kVault?.getString("LOG_FOLDER_NAME") ?: LOG_FOLDER_NAME
        }

    /**
     * Set the max file size for log files
     * @param maxFileSize desired max file size for log files
     * @return flag to check if max file size was updated
     */
    fun setLogMaxFileSize(maxFileSize: Long): Boolean? {
        // The size is stored through a separate Long call, not the String write used for names.
        return kVault?.putLong("LOG_MAX_FILE_SIZE", maxFileSize)
    }

    /**
     * Get custom max file size for log files
     * @return a file size in bytes
     */
    val logMaxFileSize: Long
        get() {
            // With no stored size the default is 1048576 bytes, which is 1024 * 1024.
            return kVault?.getLong("LOG_MAX_FILE_SIZE") ?: LOG_MAX_FILE_SIZE
        }

}
