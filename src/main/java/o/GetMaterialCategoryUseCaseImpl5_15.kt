/*
 * Produces a RandomStringScope from the scope's GetFilterUseCase and ContainerIdScope, resolved in
 * that order. The ParametersHolder is accepted only to fit the Koin definition signature and is
 * never read.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

object Module5_15  : Function2<Scope,ParametersHolder,RandomStringScope> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RandomStringScope = RandomStringScope(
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
