/*
 * Koin factory that builds a MobileAssigneesRestApiImpl from the same five scope-resolved
 * dependencies as the all-assignees provider.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.network.service.api.mobileAssignees.MobileAssigneesRestApiImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MobileAssigneesRestApiProvider : (Scope, ParametersHolder) -> MobileAssigneesRestApiImpl {
    /**
     * All arguments come from the scope by declared type; the call-site ParametersHolder is
     * ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MobileAssigneesRestApiImpl =
        MobileAssigneesRestApiImpl(
            queryParamsApi = scope.get(),
            httpClient = scope.get(),
            tokenManager = scope.get(),
            dispatcher = scope.get(),
            logger = scope.get(),
        )
}
