/*
 * Fills in the RepositoryBase hooks for building counts, handing the REST API, logger, DAO and
 * proxy-info DAO to the base constructor. Returned items are rewrapped as BuildingCountsRepr,
 * params are copied through their constructor, and the tag and proxy entity name are fixed
 * strings.
 */
package com.branedex.kmm.data.buildingcounts

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingcounts.BuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingCountsEntity
import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.BuildingCountsRepr
import com.branedex.kmm.network.service.api.buildingcounts.BuildingCountsRestApiImpl

class BuildingCountsRepositoryImpl(
    restApi: BuildingCountsRestApiImpl,
    logger: Logger,
    dao: BuildingCountsDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
) : RepositoryBase<BuildingCounts, BuildingCountsEntity, BuildingCountsParams>(
    restApi,
    logger,
    dao,
    proxyInfoDaoImpl,
), BuildingCountsRepository {

    override val tag: String
        get() = "BuildingCountsRepository"

    /**
     * Both overloads pass null as the second BuildingCountsRepr argument, so list and single-item
     * results are wrapped the same way.
     */
    override fun mapFunction(list: List<BuildingCounts>): List<BuildingCounts> =
        list.map { BuildingCountsRepr(it, null) }

    override fun mapFunction(item: BuildingCounts): BuildingCounts = BuildingCountsRepr(item, null)

    /**
     * Calls the BuildingCountsParams constructor on the given params, so the result is a new
     * instance.
     */
    override fun cloneParams(params: BuildingCountsParams): BuildingCountsParams =
        BuildingCountsParams(params)

    override val proxyEntityName: String
        get() = "BUILDING_COUNTS"

    /**
     * Does nothing and returns Unit, so this path writes nothing locally.
     */
    override suspend fun upsertLocalOffLine(params: BuildingCountsParams) = Unit

}
