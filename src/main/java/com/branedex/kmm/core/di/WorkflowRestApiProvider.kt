/*
 * Koin factory that builds a WorkflowRestApiImpl from dependencies resolved out of the given
 * scope.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.network.service.api.workflow.WorkflowRestApiImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WorkflowRestApiProvider : (Scope, ParametersHolder) -> WorkflowRestApiImpl {
    /**
     * Unlike both assignee providers, no queryParamsApi is passed, so only four scope lookups
     * occur.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkflowRestApiImpl = WorkflowRestApiImpl(
        httpClient = scope.get(),
        tokenManager = scope.get(),
        dispatcher = scope.get(),
        logger = scope.get(),
    )
}
