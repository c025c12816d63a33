/*
 * Declares a suspending save of filter params that returns a response whose payload is some
 * subtype of SaveFilter.
 */
package com.branedex.kmm.core.domain.usecase.filter

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilter
import com.branedex.kmm.network.service.KmmDataResponse

interface SaveFilterUseCase {
    suspend fun saveFilter(params: FilterParams): KmmDataResponse<out SaveFilter>
}
