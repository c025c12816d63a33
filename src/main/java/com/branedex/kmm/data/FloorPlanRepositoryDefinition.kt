/*
 * Koin definition that resolves the floor plan REST API, its DAO, the proxy info DAO and a logger
 * from the scope and constructs the repository from them; the ParametersHolder is not read, so
 * parameters supplied at injection time have no effect.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.floorplan.FloorPlanDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.floorplan.FloorPlanRepositoryImpl
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FloorPlanRepositoryDefinition :
    Function2<Scope, ParametersHolder, FloorPlanRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FloorPlanRepositoryImpl {
        val floorPlanRestApiImpl: FloorPlanRestApiImpl = scope.get()
        val floorPlanDaoImpl: FloorPlanDaoImpl = scope.get()
        val proxyInfoDaoImpl: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        // Argument order is REST API, DAO, proxy info DAO, logger.
        return FloorPlanRepositoryImpl(floorPlanRestApiImpl, floorPlanDaoImpl,proxyInfoDaoImpl, logger)
    }
}
