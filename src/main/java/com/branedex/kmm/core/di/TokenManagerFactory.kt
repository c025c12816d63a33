package com.branedex.kmm.core.di

import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.common.TokenManagerImpl
import o.BaseModalLayout
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores params and builds a TokenManagerImpl whose only dependency is the scope's vault (BaseModalLayout).
 */
object TokenManagerFactory : (Scope, ParametersHolder) -> TokenManager {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TokenManager {
        // If BaseModalLayout cannot be resolved, the error propagates and no TokenManager is made.
        val modalLayout: BaseModalLayout = scope.get(BaseModalLayout::class, null, null)
        return TokenManagerImpl(
            modalLayout,
        )
    }
}
