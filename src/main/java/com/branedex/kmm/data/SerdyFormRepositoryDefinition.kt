/*
 * Koin definition that builds SerdyFormRepositoryImpl from its REST API, a Logger, its Realm DAO
 * and the proxy-info DAO.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.serdyForm.SerdyFormDaoImpl
import com.branedex.kmm.data.serdyForm.SerdyFormRepositoryImpl
import com.branedex.kmm.network.service.api.serdyForm.SerdyFormRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke resolves four dependencies from the given scope and constructs a new repository.
 * Resolution throws a Koin error if any of them is not registered.
 */
internal object SerdyFormRepositoryDefinition :
    (Scope, ParametersHolder) -> SerdyFormRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): SerdyFormRepositoryImpl {
        // Logger is passed second here, before the DAOs, so keep this order in step with the
        // constructor.
        return SerdyFormRepositoryImpl(
            scope.get<SerdyFormRestApiImpl>(),
            scope.get<Logger>(),
            scope.get<SerdyFormDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>()
        )
    }
}
