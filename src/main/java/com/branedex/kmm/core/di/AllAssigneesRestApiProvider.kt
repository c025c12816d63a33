/*
 * Koin factory that builds an AllAssigneesRestApiImpl from dependencies already registered in the
 * resolving scope.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.network.service.api.allassignees.AllAssigneesRestApiImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AllAssigneesRestApiProvider : (Scope, ParametersHolder) -> AllAssigneesRestApiImpl {
    /**
     * Each scope.get() resolves by the parameter's declared type, and the ParametersHolder is
     * never read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AllAssigneesRestApiImpl = AllAssigneesRestApiImpl(
        queryParamsApi = scope.get(),
        httpClient = scope.get(),
        tokenManager = scope.get(),
        dispatcher = scope.get(),
        logger = scope.get(),
    )
}
