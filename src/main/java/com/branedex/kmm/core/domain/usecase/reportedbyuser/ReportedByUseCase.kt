/*
 * Contract for loading a list of people from reported-by params, with a callback that receives
 * errors.
 */
package com.branedex.kmm.core.domain.usecase.reportedbyuser

import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.service.KmmDataResponse

interface ReportedByUseCase {
    suspend fun invoke(params: ReportedByUserParams, onError: (Throwable) -> Unit) : KmmDataResponse<List<SimplePerson>>
}
