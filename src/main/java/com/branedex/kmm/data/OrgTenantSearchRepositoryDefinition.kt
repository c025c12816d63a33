package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepositoryImpl
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl

import connectivity.SimpleConnectivityHandler
import o.ensureSymbolTable
import o.setSourceName

/**
 * Builds OrgTenantSearchRepositoryImpl with the same shape as the issue-type search definition:
 * REST API, DAO, proxy-info DAO, then connectivity handler.
 */
internal object OrgTenantSearchRepositoryDefinition : Function2<ensureSymbolTable, setSourceName, OrgTenantSearchRepositoryImpl> {
    override fun invoke(p1: ensureSymbolTable, p2: setSourceName): OrgTenantSearchRepositoryImpl {
        val orgTenantSearchRestApiImpl = p1.RemoteActionCompatParcelizer(OrgTenantSearchRestApiImpl::class, null, null) as OrgTenantSearchRestApiImpl
        val orgTenantDaoImpl = p1.RemoteActionCompatParcelizer(OrgTenantDaoImpl::class, null, null) as OrgTenantDaoImpl
        val proxyInfoDaoImpl = p1.RemoteActionCompatParcelizer(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val simpleConnectivityHandler = p1.RemoteActionCompatParcelizer(SimpleConnectivityHandler::class, null, null) as SimpleConnectivityHandler
        // Argument order must match the constructor. All four values have distinct types, so a
        // swap fails to compile.
        return OrgTenantSearchRepositoryImpl(
            orgTenantSearchRestApiImpl,
            orgTenantDaoImpl,
            proxyInfoDaoImpl,
            simpleConnectivityHandler
        )
    }

}
