/*
 * A Koin provider lambda: each invoke resolves AddLaborUserCaseImpl from the component's own scope
 * when it is a KoinScopeComponent, and otherwise from the Koin root scope, with no qualifier and
 * no parameters.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

class LoadMessageAudienceUseCaseImpl5(private val koinComponent: KoinComponent) : Lambda<Any>(0), Function0<Any> {
    private var qualifier: Qualifier? = null
    private var callback: Function0<*>? = null

    override fun invoke(): Any {
        val scope = if (koinComponent is KoinScopeComponent) koinComponent.scope else koinComponent.getKoin().scopeRegistry.rootScope
        return scope.get(com.branedex.kmm.core.domain.usecase.labor.AddLaborUserCaseImpl::class, null, null)
    }
}
