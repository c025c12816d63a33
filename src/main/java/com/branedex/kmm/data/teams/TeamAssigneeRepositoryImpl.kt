/*
 * Team-definition repository built on RepositoryBase, which receives the REST API, logger,
 * proxy-info DAO and team assignee DAO at construction. This class gives the base its tag, its
 * proxy entity name, a way to clone params, and mappers that wrap items in TeamDefinitionRepr.
 * Bulk upserts bypass the REST API and go straight to the local DAO.
 */
package com.branedex.kmm.data.teams

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.teamassignee.TeamAssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.TeamDefinitionEntity
import com.branedex.kmm.common.params.TeamDefinitionParams
import com.branedex.kmm.core.interfaces.data.TeamDefinition
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.TeamDefinitionRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.team.TeamRestApiImpl

class TeamAssigneeRepositoryImpl constructor(
    restApi: TeamRestApiImpl,
    logger: Logger,
    private val teamAssigneeDao: TeamAssigneeDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
) : RepositoryBase<TeamDefinition, TeamDefinitionEntity, TeamDefinitionParams>(
    restApi = restApi,
    logger = logger,
    proxyInfoDao = proxyInfoDaoImpl,
    itemDao = teamAssigneeDao,
), TeamAssigneeRepository {

    override val tag: String get() = "TeamAssignee_Repo"
    override val proxyEntityName: String get() = "TEAM"

    override fun cloneParams(params: TeamDefinitionParams): TeamDefinitionParams =
        TeamDefinitionParams(
            params
        )

    /**
     * Empty body, so no offline upsert is done here.
     */
    override suspend fun upsertLocalOffLine(params: TeamDefinitionParams) {}

    override suspend fun upsertBulk(teamParams: TeamDefinitionParams):
            KmmDataResponse<List<TeamDefinition>> {
        // A null itemList becomes an empty list. The DAO's result is returned as Success, and any
        // exception thrown by the DAO propagates instead of being wrapped.
        val upsertedTeams = teamAssigneeDao.upsertBulk(teamParams.itemList ?: listOf())
        return KmmDataResponse.Success<List<TeamDefinition>>(upsertedTeams)
    }

    override fun mapFunction(item: TeamDefinition): TeamDefinition =
        TeamDefinitionRepr(item)

    override fun mapFunction(list: List<TeamDefinition>): List<TeamDefinition> =
        list.map { TeamDefinitionRepr(it) }
}
