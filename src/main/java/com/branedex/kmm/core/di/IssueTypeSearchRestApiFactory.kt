package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl
import o.ensureSymbolTable
import o.setSourceName
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a new IssueTypeSearchRestApiImpl on every invocation. It wires in four dependencies,
 * each looked up by class through scope with both extra arguments null.
 */
internal object IssueTypeSearchRestApiFactory :
    Function2<ensureSymbolTable, setSourceName, IssueTypeSearchRestApiImpl> {
    /**
     * parametersHolder goes unused. The positional argument order must match the constructor's
     * parameter order.
     */
    override fun invoke(scope: ensureSymbolTable, parametersHolder: setSourceName): IssueTypeSearchRestApiImpl {
        return IssueTypeSearchRestApiImpl(
            scope.RemoteActionCompatParcelizer<RequestOptions>(RequestOptions::class, null, null),
            scope.RemoteActionCompatParcelizer<TokenManager>(TokenManager::class, null, null),
            scope.RemoteActionCompatParcelizer<RequestExecutor>(RequestExecutor::class, null, null),
            scope.RemoteActionCompatParcelizer<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
