/*
 * Koin definition that produces SimplePersonRepositoryImpl from the person REST API, its DAO, the
 * proxy-info DAO and a Logger.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.data.simpleperson.SimplePersonRepositoryImpl
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonRestApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SimplePersonRepositoryDefinition :
    (Scope, ParametersHolder) -> SimplePersonRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SimplePersonRepositoryImpl {
        // Unlike the other definitions, this one looks up the API by the SimplePersonRestApi type
        // rather than an Impl class, so whatever is registered under that type is what gets
        // injected.
        return SimplePersonRepositoryImpl(
            scope.get<SimplePersonRestApi>(),
            scope.get<SimplePersonDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<Logger>()
        )
    }
}
