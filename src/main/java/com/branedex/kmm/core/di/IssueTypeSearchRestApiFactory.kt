package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import shared.LocationProvider
import shared.RequestExecutor
import shared.RequestOptions

/**
 * Creates a new IssueTypeSearchRestApiImpl on every invocation. It wires in four dependencies,
 * each looked up by class through scope with both extra arguments null.
 */
internal object IssueTypeSearchRestApiFactory :
    Function2<Scope, ParametersHolder, IssueTypeSearchRestApiImpl> {
    /**
     * parametersHolder goes unused. The positional argument order must match the constructor's
     * parameter order.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IssueTypeSearchRestApiImpl {
        return IssueTypeSearchRestApiImpl(
            scope.get<RequestOptions>(RequestOptions::class, null, null),
            scope.get<TokenManager>(TokenManager::class, null, null),
            scope.get<RequestExecutor>(RequestExecutor::class, null, null),
            scope.get<LocationProvider>(LocationProvider::class, null, null),
        )
    }
}
