/*
 * Declares a suspending lookup that returns one saved filter, wrapped in KmmDataResponse, for the
 * given FilterParams.
 */
package com.branedex.kmm.core.domain.usecase.filter

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse

interface GetFilterUseCase {
    suspend fun getFilter(params: FilterParams): KmmDataResponse<SaveFilterObj>
}
