/*
 * Declares a suspending call that takes service history params and returns a paged response of
 * service history entries.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface GetEquipmentServiceHistoryUseCase : UseCase {

    suspend operator fun invoke(params: ServiceHistoryParam): KmmDataResponse<PagedResponse<ServiceHistory>>
}
