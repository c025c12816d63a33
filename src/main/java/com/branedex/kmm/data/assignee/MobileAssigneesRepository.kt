package com.branedex.kmm.data.assignee

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Repository for MobileAssignees driven by MobileAssigneesParams, adding a bulk upsert to the base
 * Repository operations.
 */
interface MobileAssigneesRepository : Repository<MobileAssignees, MobileAssigneesParams> {

    /**
     * Upserts the [MobileAssignees] items described by [params].
     *
     * @param params The parameters used to define the items to be upserted.
     * @return a KmmDataResponse containing a list of [MobileAssignees] objects.
     */
    suspend fun upsertBulk(params: MobileAssigneesParams): KmmDataResponse<List<MobileAssignees>>

}
