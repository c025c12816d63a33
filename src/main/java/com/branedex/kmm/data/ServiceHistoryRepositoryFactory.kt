/*
 * Constructs a ServiceHistoryRepoImpl for Koin from the service-history REST API, the Logger, the
 * service-history DAO and the proxy-info DAO, each resolved from the calling scope. Injection
 * parameters are accepted to fit Koin's definition type but are not used.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDaoImpl
import com.branedex.kmm.data.servicehistory.ServiceHistoryRepoImpl
import com.branedex.kmm.network.service.api.servicehistory.ServiceHistoryRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * ServiceHistoryRepoImpl factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object ServiceHistoryRepositoryFactory :
        Function2<Scope, ParametersHolder, ServiceHistoryRepoImpl> {
    override fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): ServiceHistoryRepoImpl {
        // A null qualifier picks the unqualified definition; a missing one throws and stops the
        // build.
        val serviceHistoryRestApi =
                scope.get(ServiceHistoryRestApiImpl::class, null, null) as
                        ServiceHistoryRestApiImpl
        val repositoryEnvironment =
                scope.get(Logger::class, null, null) as
                        Logger
        val serviceHistoryDao =
                scope.get(ServiceHistoryDaoImpl::class, null, null) as
                        ServiceHistoryDaoImpl
        val proxyInfoDao =
                scope.get(ProxyInfoDaoImpl::class, null, null) as
                        ProxyInfoDaoImpl

        // Arguments are positional, so their order must match the constructor: REST API, logger,
        // service-history DAO, proxy-info DAO.
        return ServiceHistoryRepoImpl(
                serviceHistoryRestApi,
                repositoryEnvironment,
                serviceHistoryDao,
                proxyInfoDao
        )
    }
}
