/*
 * Creates a LaborRateRepositoryImpl for Koin, resolving the labor-rate REST API, two labor DAOs,
 * the proxy-info DAO and the Logger from the given scope. The parameters argument is unused, so
 * every dependency must already be registered in that scope.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import com.branedex.kmm.cache.realm.dao.labor.LaborRateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.laborrate.LaborRateRepositoryImpl
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Labor rate repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object LaborRateRepositoryFactory :
    Function2<Scope, ParametersHolder, LaborRateRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LaborRateRepositoryImpl {
        // Lookups run one after another with no qualifier. The first class without a definition
        // stops construction with a Koin exception.
        val laborRateRestApiImpl =
            scope.get(LaborRateRestApiImpl::class, null, null) as LaborRateRestApiImpl
        val laborRateDaoImpl =
            scope.get(LaborRateDaoImpl::class, null, null) as LaborRateDaoImpl
        // This DAO is the one passed to the repository's auxDao parameter.
        val buildingLabourDaoImpl =
            scope.get(BuildingLaborDaoImpl::class, null, null) as BuildingLaborDaoImpl
        val proxyInfoDaoImpl =
            scope.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val repositoryEnvironment =
            scope.get(Logger::class, null, null) as Logger


        // Named arguments bind each DAO to its role whatever the constructor's parameter order.
        return LaborRateRepositoryImpl(
            restApi = laborRateRestApiImpl,
            laborRateDao = laborRateDaoImpl,
            auxDao = buildingLabourDaoImpl,
            proxyInfoDao = proxyInfoDaoImpl,
            logger = repositoryEnvironment
        )
    }
}
