package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts.PaginatedBuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.paginatedbuildingcounts.PaginatedBuildingCountsRepositoryImpl
import com.branedex.kmm.network.service.api.paginatedbuildingcounts.PaginatedBuildingCountsRestApiImpl

import connectivity.SimpleConnectivityHandler
import o.ensureSymbolTable
import o.setSourceName

/**
 * Builds PaginatedBuildingCountsRepositoryImpl from the REST API, connectivity handler, counts DAO
 * and proxy-info DAO. Each is resolved through p1 by class and cast to it.
 */
internal object PaginatedBuildingCountsRepositoryDefinition : Function2<ensureSymbolTable, setSourceName, PaginatedBuildingCountsRepositoryImpl> {
    override fun invoke(
        p1: ensureSymbolTable,
        p2: setSourceName
    ): PaginatedBuildingCountsRepositoryImpl {
        val buildingCountsRestApiImpl = p1.RemoteActionCompatParcelizer(PaginatedBuildingCountsRestApiImpl::class, null, null) as PaginatedBuildingCountsRestApiImpl
        val simpleConnectivityHandler = p1.RemoteActionCompatParcelizer(SimpleConnectivityHandler::class, null, null) as SimpleConnectivityHandler
        val buildingCountsDaoImpl = p1.RemoteActionCompatParcelizer(PaginatedBuildingCountsDaoImpl::class, null, null) as PaginatedBuildingCountsDaoImpl
        val proxyInfoDaoImpl = p1.RemoteActionCompatParcelizer(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl

        // The connectivity handler goes second here, as in the assignee and workflow definitions,
        // not last as in the search repositories.
        return PaginatedBuildingCountsRepositoryImpl(buildingCountsRestApiImpl, simpleConnectivityHandler, buildingCountsDaoImpl, proxyInfoDaoImpl)
    }

}
