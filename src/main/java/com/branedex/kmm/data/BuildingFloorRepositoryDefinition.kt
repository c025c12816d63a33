package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.buildingfloor.BuildingFloorRepositoryImpl
import com.branedex.kmm.network.service.api.buildingfloor.BuildingFloorRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds BuildingFloorRepositoryImpl. Unlike the assignee definition, this constructor takes the
 * logger last, after both DAOs.
 */
internal object BuildingFloorRepositoryDefinition: Function2<Scope, ParametersHolder, BuildingFloorRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): BuildingFloorRepositoryImpl {
        val buildingFloorRestApi = p1.get(BuildingFloorRestApiImpl::class, null, null) as BuildingFloorRestApiImpl
        val buildingFloorDao = p1.get(BuildingFloorDaoImpl::class, null, null) as BuildingFloorDaoImpl
        val proxyInfoDao = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        // Order follows the constructor's parameters: REST API, floor DAO, proxy-info DAO, then
        // logger.
        return BuildingFloorRepositoryImpl(buildingFloorRestApi, buildingFloorDao, proxyInfoDao, logger)
    }
}
