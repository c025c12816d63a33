package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepositoryImpl
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds PaginatedBuildingCountsRepositoryImpl from the REST API, logger, counts DAO
 * and proxy-info DAO. Each is resolved through p1 by class and cast to it.
 */
internal object PaginatedBuildingCountsRepositoryDefinition : Function2<Scope, ParametersHolder, PaginatedBuildingCountsRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PaginatedBuildingCountsRepositoryImpl {
        val buildingCountsRestApiImpl = p1.get(PaginatedBuildingCountsRestApiImpl::class, null, null) as PaginatedBuildingCountsRestApiImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        val buildingCountsDaoImpl = p1.get(PaginatedBuildingCountsDaoImpl::class, null, null) as PaginatedBuildingCountsDaoImpl
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl

        // The logger goes second here, as in the assignee and workflow definitions,
        // not last as in the search repositories.
        return PaginatedBuildingCountsRepositoryImpl(buildingCountsRestApiImpl, logger, buildingCountsDaoImpl, proxyInfoDaoImpl)
    }

}
