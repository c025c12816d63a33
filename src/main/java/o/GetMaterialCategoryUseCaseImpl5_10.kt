/*
 * Supplies a new ResourceTypeScope built from the scope's GetFilterUseCase and ContainerIdScope.
 * If either class has no definition in the scope, Koin's get throws and nothing is built.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

object Module5_10  : Function2<Scope,ParametersHolder,ResourceTypeScope> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ResourceTypeScope = ResourceTypeScope(
        scope.get(
            GetFilterUseCase::class,
            null,
            null
        ), scope.get(
            ContainerIdScope::class,
            null,
            null
        )
    )
}
