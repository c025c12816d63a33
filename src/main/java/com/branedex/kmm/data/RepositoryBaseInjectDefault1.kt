package com.branedex.kmm.data

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RepositoryBaseInjectDefault1(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<CoroutineDispatcher> {
    override fun invoke(): CoroutineDispatcher {
        // The scope comes straight from a KoinScopeComponent receiver, otherwise from the root
        // scope.
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope
        else koinComponent.getKoin().scopeRegistry.rootScope

        // Each invoke performs a fresh lookup of the dispatcher with the given qualifier and
        // parameters.
        return scope.get(
            CoroutineDispatcher::class,
            qualifier,
            parameters
        )
    }
}
