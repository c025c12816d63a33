package app

import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Reads the stored log files' metadata and deletes the files.
 */
interface LogContentProvider {
    fun getLogContent(): KmmDataResponse<LogMetadata>

    fun clearLogContent(): KmmDataResponse<Boolean>
}
