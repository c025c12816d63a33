/*
 * Supplies GetPmTaskListUseCase from Koin to a lazy initializer. When the component is a
 * KoinScopeComponent, it uses the component's own scope; otherwise it uses the root scope from the
 * registry. The use case is then requested from that scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package o

import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Resolves the use case from the component's own scope, or from the root scope.
class PmTaskListUseCaseProvider(
    private val component: KoinComponent
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Both stay null, so the lookup is unqualified and passes no parameters.
     */
    private val qualifier: Qualifier? = null
    private val parameters: (() -> ParametersHolder)? = null

    override fun invoke(): Any? {
        val component = this.component
        val scope = if (component is KoinScopeComponent) {
            component.scope
        } else {
            component.getKoin().scopeRegistry.rootScope
        }
        return scope.get<Any?>(GetPmTaskListUseCase::class, qualifier, parameters)
    }
}
