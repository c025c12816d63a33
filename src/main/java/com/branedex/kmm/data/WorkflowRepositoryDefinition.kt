/*
 * Builds a WorkflowRepositoryImpl for Koin from the workflow REST API, the logger, the proxy-info
 * DAO, the local-change-history DAO and WorkflowDaoImpl. WorkflowDaoImpl is looked up twice and
 * fills two constructor positions.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import com.branedex.kmm.data.workflow.WorkflowRepositoryImpl
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object WorkflowRepositoryDefinition : Function2<Scope, ParametersHolder, WorkflowRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): WorkflowRepositoryImpl {
        val workflowRestApiImpl = p1.get(WorkflowRestApiImpl::class, null, null) as WorkflowRestApiImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        val workflowDaoImpl = p1.get(WorkflowDaoImpl::class, null, null) as WorkflowDaoImpl
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val localChangeDaoImpl = p1.get(LocalChangeHistoryDaoImpl::class, null, null) as LocalChangeHistoryDaoImpl
        // Whether workflowDaoImpl1 is the same object as workflowDaoImpl depends on how
        // WorkflowDaoImpl is registered: a single definition yields one instance, and a factory
        // yields two.
        val workflowDaoImpl1 = p1.get(WorkflowDaoImpl::class, null, null) as WorkflowDaoImpl
        // Both WorkflowDaoImpl values share a type, so swapping the third and sixth arguments
        // would still compile.
        return WorkflowRepositoryImpl(
            workflowRestApiImpl,
            logger,
            workflowDaoImpl,
            proxyInfoDaoImpl,
            localChangeDaoImpl,
            workflowDaoImpl1
        )
    }
}
