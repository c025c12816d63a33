/*
 * Declares the assignee repository contract: besides the generic Repository operations keyed by
 * AllAssigneesParams, getAllAssignees returns a paged response of MobileAssignees and may report
 * failures through an optional error callback.
 */
package com.branedex.kmm.data.assignee

import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

interface AllAssigneesRepository : Repository<AllAssignees, AllAssigneesParams> {

    suspend fun getAllAssignees(
        params: AllAssigneesParams,
        onError: ((Throwable) -> Unit)?=null
    ): KmmDataResponse<PagedResponse<MobileAssignees>>

}
