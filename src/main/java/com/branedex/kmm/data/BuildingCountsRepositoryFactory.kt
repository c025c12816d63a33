/*
 * Builds a BuildingCountsRepositoryImpl for Koin from four collaborators resolved out of the
 * calling scope. Its Function2 shape matches Koin's Scope.(ParametersHolder) -> T definition type,
 * so it can stand in for a definition lambda.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingcounts.BuildingCountsDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.buildingcounts.BuildingCountsRepositoryImpl
import com.branedex.kmm.network.service.api.buildingcounts.BuildingCountsRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * BuildingCountsRepositoryImpl factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object BuildingCountsRepositoryFactory :
    Function2<Scope, ParametersHolder, BuildingCountsRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BuildingCountsRepositoryImpl {
        // Each lookup passes no qualifier and no parameters, so Koin uses the unqualified
        // definition of the class and throws here if none is registered.
        val buildingCountsRestApi =
            scope.get(BuildingCountsRestApiImpl::class, null, null) as BuildingCountsRestApiImpl
        val repositoryEnvironment =
            scope.get(Logger::class, null, null) as Logger
        val buildingCountsDao =
            scope.get(BuildingCountsDaoImpl::class, null, null) as BuildingCountsDaoImpl
        val proxyInfoDao =
            scope.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl

        // Arguments are positional and must stay in constructor order: REST API, logger,
        // building-counts DAO, proxy-info DAO.
        return BuildingCountsRepositoryImpl(
            buildingCountsRestApi,
            repositoryEnvironment,
            buildingCountsDao,
            proxyInfoDao
        )
    }

}
