/*
 * Repository contract for Organization items keyed by OrganizationParams, adding a suspending bulk
 * upsert that answers with a KmmDataResponse.
 */
package com.branedex.kmm.data.organization

import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

interface OrganizationRepository : Repository<Organization, OrganizationParams> {
    suspend fun upsertBulk(params: OrganizationParams): KmmDataResponse<List<Organization>>
}
