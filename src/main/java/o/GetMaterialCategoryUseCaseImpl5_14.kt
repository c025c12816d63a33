/*
 * Returns a new SaveToRealmScope built from the same two lookups used by the ResourceTypeScope and
 * RandomStringScope factories: GetFilterUseCase first, then ContainerIdScope.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase

object Module5_14  : Function2<Scope,ParametersHolder,SaveToRealmScope> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SaveToRealmScope = SaveToRealmScope(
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
