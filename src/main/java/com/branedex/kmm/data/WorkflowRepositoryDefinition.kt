package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import com.branedex.kmm.data.workflow.WorkflowRepositoryImpl
import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl

import connectivity.SimpleConnectivityHandler
import o.ensureSymbolTable
import o.setSourceName

/**
 * Builds WorkflowRepositoryImpl from dependencies looked up through p1 by class. Each lookup is
 * cast to that class, so a result of another type throws ClassCastException here rather than
 * inside the repository.
 */
internal object WorkflowRepositoryDefinition : Function2<ensureSymbolTable, setSourceName, WorkflowRepositoryImpl> {
    override fun invoke(p1: ensureSymbolTable, p2: setSourceName): WorkflowRepositoryImpl {
        val workflowRestApiImpl = p1.RemoteActionCompatParcelizer(WorkflowRestApiImpl::class, null, null) as WorkflowRestApiImpl
        val simpleConnectivityHandler = p1.RemoteActionCompatParcelizer(SimpleConnectivityHandler::class, null, null) as SimpleConnectivityHandler
        val workflowDaoImpl = p1.RemoteActionCompatParcelizer(WorkflowDaoImpl::class, null, null) as WorkflowDaoImpl
        val proxyInfoDaoImpl = p1.RemoteActionCompatParcelizer(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val localChangeDaoImpl = p1.RemoteActionCompatParcelizer(LocalChangeHistoryDaoImpl::class, null, null) as LocalChangeHistoryDaoImpl
        val workflowDaoImpl1 = p1.RemoteActionCompatParcelizer(WorkflowDaoImpl::class, null, null) as WorkflowDaoImpl
        // Both WorkflowDaoImpl values share a type, so swapping them would still compile. Keep
        // them in this order.
        return WorkflowRepositoryImpl(
            workflowRestApiImpl,
            simpleConnectivityHandler,
            workflowDaoImpl,
            proxyInfoDaoImpl,
            localChangeDaoImpl,
            workflowDaoImpl1
        )
    }
}
