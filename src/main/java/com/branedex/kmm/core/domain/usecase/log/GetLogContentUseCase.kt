package com.branedex.kmm.core.domain.usecase.log

import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.LogMetadata
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Use case to load the content and metadata of the stored logs
 */
interface GetLogContentUseCase : UseCase {

    /**
     * Failures while reading the log folder come back as Error, not thrown.
     */
    operator fun invoke(): KmmDataResponse<LogMetadata>
}
