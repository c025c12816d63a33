/*
 * Contract for team-definition data that extends the generic Repository with a bulk upsert, which
 * returns the upserted team definitions wrapped in a KmmDataResponse.
 */
package com.branedex.kmm.data.teams

import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.service.KmmDataResponse

interface TeamAssigneeRepository:
    Repository<TeamDefinition, TeamDefinitionParams> {

    suspend fun upsertBulk(teamParams: TeamDefinitionParams):
            KmmDataResponse<List<TeamDefinition>>
}
