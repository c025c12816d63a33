package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.organization.OrganizationRepositoryImpl
import com.branedex.kmm.network.service.api.organization.OrganizationApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new OrganizationRepositoryImpl on every invoke from dependencies held in the scope.
 */
internal object OrganizationRepositoryDefinition :
    (Scope, ParametersHolder) -> OrganizationRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): OrganizationRepositoryImpl {
        // The API type here is OrganizationApiImpl, without "Rest". The order must match the
        // constructor's positional parameters.
        return OrganizationRepositoryImpl(
            scope.get<OrganizationApiImpl>(),
            scope.get<OrganizationDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<Logger>()
        )
    }
}
