/*
 * Supplies a Koin definition that builds an AllTaskRepositoryImpl from four dependencies taken out
 * of the calling scope.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.alltasks.AllTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.alltasks.AllTaskRepositoryImpl
import com.branedex.kmm.network.service.api.alltasks.AllTaskRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a function object of type (Scope, ParametersHolder) -> AllTaskRepositoryImpl, it fits the
 * definition shape Koin calls with the requesting scope.
 */
internal object AllTaskRepositoryDefinition : (Scope, ParametersHolder) -> AllTaskRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): AllTaskRepositoryImpl {
        // Each call constructs a new repository, and scope.get throws if any dependency type is
        // not registered.
        return AllTaskRepositoryImpl(
            scope.get<AllTaskRestApiImpl>(),
            scope.get<AllTaskDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<Logger>()
        )
    }
}
