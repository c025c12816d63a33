package com.branedex.kmm.core.domain.usecase.log

import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Use case to delete the stored log files
 */
interface ClearLogContentUseCase : UseCase {

    /**
     * Returns the deletion result wrapped in a response instead of throwing.
     */
    operator fun invoke(): KmmDataResponse<Boolean>
}
