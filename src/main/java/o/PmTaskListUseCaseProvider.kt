@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import kotlin.jvm.internal.Lambda

// Resolves the use case from the component's own scope, or from the root scope.
class PmTaskListUseCaseProvider(
    private val component: DependencyComponent
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * With no qualifier and no parameters, the default binding is resolved.
     */
    private val qualifier: ScopeQualifier? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): Any? {
        val component = this.component
        // A scoped component resolves from its own scope. Any other component falls back to the
        // registry's root scope.
        val scope = if (component is ScopedDependencyComponent) {
            component.scope()
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.resolve(GetPmTaskListUseCase::class, qualifier, parameters)
    }
}
