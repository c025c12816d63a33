package com.branedex.kmm.core.di

import com.branedex.kmm.core.service.KmmServiceLocator
import lib.ParamsHolder
import lib.Scope

/**
 * Ignores scope and params entirely. The URL comes from a global locator instead.
 */
object ApiUrlFactory : (Scope, ParamsHolder) -> String {
    override fun invoke(
        scope: Scope,
        params: ParamsHolder,
    ): String {
        // Read again on every call, so switching environments changes later results.
        return KmmServiceLocator.environmentManager
            .currentEnvironment
            .apiUrl
    }
}
