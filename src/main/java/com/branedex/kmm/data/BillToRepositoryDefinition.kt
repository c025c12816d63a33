/*
 * Koin definition for BillToRepositoryImpl that wires the bill-to REST API, its Realm DAO, the
 * proxy-info DAO and a Logger into the repository.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.billto.BillToDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.billto.BillToRepositoryImpl
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new BillToRepositoryImpl on every invoke, resolving its API, DAOs and Logger from
 * the scope.
 */
internal object BillToRepositoryDefinition : (Scope, ParametersHolder) -> BillToRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): BillToRepositoryImpl {
        // Arguments are positional in the order API, DAO, proxy-info DAO, Logger, so any
        // reordering must follow the constructor. An unregistered type makes scope.get throw
        // before construction.
        return BillToRepositoryImpl(
            scope.get<BillToRestApiImpl>(),
            scope.get<BillToDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<Logger>()
        )
    }
}
