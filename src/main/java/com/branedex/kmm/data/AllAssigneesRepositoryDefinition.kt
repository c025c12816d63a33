/*
 * Builds an AllAssigneesRepositoryImpl as a Koin definition. invoke looks up the REST API, logger,
 * assignees DAO and proxy-info DAO in the given scope and passes them to the constructor in that
 * order.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.assignee.AllAssigneesRepositoryImpl
import com.branedex.kmm.network.service.api.allassignees.AllAssigneesRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object AllAssigneesRepositoryDefinition : Function2<Scope, ParametersHolder, AllAssigneesRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AllAssigneesRepositoryImpl {
        // Each lookup is by class, with no qualifier or parameters. Koin throws if no definition
        // matches, so the repository is never built with a dependency missing.
        val allAssigneesRestApiImpl = p1.get(AllAssigneesRestApiImpl::class, null, null) as AllAssigneesRestApiImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        val allAssigneesDaoImpl = p1.get(AllAssigneesDaoImpl::class, null, null) as AllAssigneesDaoImpl
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl

        return AllAssigneesRepositoryImpl(allAssigneesRestApiImpl, logger, allAssigneesDaoImpl, proxyInfoDaoImpl)
    }

}
