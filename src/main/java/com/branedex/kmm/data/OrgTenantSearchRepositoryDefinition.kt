/*
 * Supplies Koin with an OrgTenantSearchRepositoryImpl. invoke resolves four dependencies from the
 * scope it is called in and passes them straight to the constructor. It keeps no state of its own,
 * so each call builds a new repository.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepositoryImpl
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds OrgTenantSearchRepositoryImpl with the same shape as the issue-type search definition:
 * REST API, DAO, proxy-info DAO, then logger.
 */
internal object OrgTenantSearchRepositoryDefinition : Function2<Scope, ParametersHolder, OrgTenantSearchRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): OrgTenantSearchRepositoryImpl {
        val orgTenantSearchRestApiImpl = p1.get(OrgTenantSearchRestApiImpl::class, null, null) as OrgTenantSearchRestApiImpl
        val orgTenantDaoImpl = p1.get(OrgTenantDaoImpl::class, null, null) as OrgTenantDaoImpl
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        // Arguments are positional and of four distinct types, so a reordering that breaks the
        // constructor's parameter order fails to compile rather than failing at runtime.
        return OrgTenantSearchRepositoryImpl(
            orgTenantSearchRestApiImpl,
            orgTenantDaoImpl,
            proxyInfoDaoImpl,
            logger
        )
    }

}
