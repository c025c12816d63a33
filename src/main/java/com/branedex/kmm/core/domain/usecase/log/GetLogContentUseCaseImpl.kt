/*
 * Collects the log folder size, content, folder path and file paths from KMMFileLogManager into an
 * anonymous LogMetadata and returns it as Success. Any Exception becomes Error after its stack
 * trace is printed.
 */
package com.branedex.kmm.core.domain.usecase.log

import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.log.KMMFileLogManager
import com.branedex.kmm.network.service.KmmDataResponse

class GetLogContentUseCaseImpl(
    private val manager: KMMFileLogManager
) : GetLogContentUseCase {

    override fun invoke(): KmmDataResponse<LogMetadata> {
        return try {
            // The initializers run when the object is built, so the metadata is a one-time
            // snapshot and a read failure is caught by this try.
            val logMetadata = object : LogMetadata {
                override val folderSize = manager.logFolderSize()
                override val content = manager.readContent()
                override val folderPath = manager.logFolderPath
                override val filePaths = manager.logFilesPaths
            }
            KmmDataResponse.Success(logMetadata)
        } catch (e: Exception) {
            e.printStackTrace()
            KmmDataResponse.Error(e)
        }
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
