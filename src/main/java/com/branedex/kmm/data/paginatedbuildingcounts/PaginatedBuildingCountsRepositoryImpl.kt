/*
 * Supplies the building-count-specific hooks that RepositoryBase needs. The REST api, DAO and
 * proxy info DAO go up through the constructor. The overrides give a fixed entity name, a log tag,
 * a way to copy params and a mapping from a domain item to its network representation. Nothing
 * here fetches or stores data itself; it only fills in what the base class declares.
 */
package com.branedex.kmm.data.paginatedbuildingcounts

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.PaginatedBuildingCountsEntity
import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.PaginatedBuildingCountsRepr
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApiImpl

/**
 * This section contains the implementation of the PaginatedBuildingCounts repository, which
 * will be the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
class PaginatedBuildingCountsRepositoryImpl constructor(
    restApi: PaginatedBuildingCountsRestApiImpl,
    logger: Logger,
    dao: PaginatedBuildingCountsDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl
) :
    RepositoryBase<PaginatedBuildingCounts, PaginatedBuildingCountsEntity, PaginatedBuildingCountsParams>(
        restApi = restApi,
        logger = logger,
        itemDao = dao,
        proxyInfoDao = proxyInfoDaoImpl
    ),
    PaginatedBuildingCountsRepository {

    /**
     * Constant identifier for this repository's entries; the getter returns the same string on
     * every access.
     */
    override val proxyEntityName: String
        get() = "PAGINATED_BUILDING_COUNTS"
    /**
     * Fixed label for this repository, paired with the Logger handed to the base class.
     */
    override val tag: String
        get() = "PaginatedBuildingCountsRepository"

    /**
     * Returns a new params instance built from the given one through its single-argument
     * constructor, rather than the same reference.
     */
    override fun cloneParams(params: PaginatedBuildingCountsParams): PaginatedBuildingCountsParams {
        return PaginatedBuildingCountsParams(params)
    }

    /**
     * The override narrows the return type to PaginatedBuildingCountsRepr. The second constructor
     * argument is always null here.
     */
    override fun mapFunction(item: PaginatedBuildingCounts): PaginatedBuildingCountsRepr {
        return PaginatedBuildingCountsRepr(item, null)
    }

    override suspend fun upsertLocalOffLine(params: PaginatedBuildingCountsParams) {
        TODO("Not yet implemented")
    }

    override fun mapFunction(list: List<PaginatedBuildingCounts>): List<PaginatedBuildingCounts> {
        TODO("Not yet implemented")
    }
}
