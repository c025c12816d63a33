package com.branedex.kmm.log

/**
 * A contract to establish log configurations from
 */
interface LogConfig {

    /**
     * @return the name for the logs created
     */
    val fileNamePrefix: String?

    /**
     * @return the name of the folder that will contain the logs
     */
    val folderName: String?

    /**
     * @return the max size in bytes for each log file created
     */
    val maxFileSize: Long?
}
