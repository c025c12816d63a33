/*
 * Koin factory that builds a SaveToLocalDbScope by resolving a GetFilterUseCase and a
 * ContainerIdScope, both by type with no qualifier, and passing them in constructor order; invoke
 * delegates straight to create.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

internal object SaveToLocalDbScopeFactory : Function2<Scope, ParametersHolder, SaveToLocalDbScope> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveToLocalDbScope = create(scope, parameters)

    fun create(from: Scope, parameters: ParametersHolder): SaveToLocalDbScope {
        val getFilterUseCase = from.resolve(GetFilterUseCase::class, null, null) as GetFilterUseCase
        val containerIdScope = from.resolve(ContainerIdScope::class, null, null) as ContainerIdScope
        return SaveToLocalDbScope(getFilterUseCase, containerIdScope)
    }
}
