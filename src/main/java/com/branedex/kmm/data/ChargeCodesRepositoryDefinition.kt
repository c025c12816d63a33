/*
 * Koin definition that produces ChargeCodesRepoImpl from the charge-code REST API, the charge-code
 * and proxy-info DAOs, and a Logger.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.chargecode.ChargeCodeDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.chargecode.ChargeCodesRepoImpl
import com.branedex.kmm.network.service.api.chargecodes.ChargeCodesRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each invoke builds a new repository. Whether Koin reuses that instance depends on how this
 * definition is registered in a module.
 */
internal object ChargeCodesRepositoryDefinition : (Scope, ParametersHolder) -> ChargeCodesRepoImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ChargeCodesRepoImpl {
        // Passed by position with Logger last, so any reordering must follow the
        // constructor.
        return ChargeCodesRepoImpl(
            scope.get<ChargeCodesRestApiImpl>(),
            scope.get<ChargeCodeDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<Logger>()
        )
    }
}
