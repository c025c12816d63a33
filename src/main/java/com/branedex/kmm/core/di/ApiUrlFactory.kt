/*
 * Koin definition callback that yields the API base URL, reading the service locator's current
 * environment each time it is invoked.
 */
package com.branedex.kmm.core.di

import com.branedex.kmm.core.service.KmmServiceLocator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiUrlFactory : (Scope, ParametersHolder) -> String {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): String {
        // A null apiUrl becomes an empty string instead of failing.
        return KmmServiceLocator.environmentManager
            .currentEnvironment
            .apiUrl ?: ""
    }
}
