/*
 * Koin definition that resolves the org tenant REST API, its DAO, the proxy info DAO and a logger
 * from the scope and passes them in that order to the repository constructor.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.orgtenant.OrgTenantRepositoryImpl
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrgTenantRepositoryDefinition :
    Function2<Scope, ParametersHolder, OrgTenantRepositoryImpl> {
    /**
     * Only the scope is used; anything supplied through parameters is ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrgTenantRepositoryImpl {
        val orgTenantRestApiImpl: OrgTenantRestApiImpl = scope.get()
        val orgTenantDao: OrgTenantDaoImpl = scope.get()
        val proxyInfoDaoImpl: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        return OrgTenantRepositoryImpl(orgTenantRestApiImpl, orgTenantDao, proxyInfoDaoImpl, logger)
    }
}
