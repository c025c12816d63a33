/*
 * Builds a GetMaterialTemplateUseCase whose only dependency is the StatusProvider resolved from
 * the scope, with no qualifier and no injected parameters.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Module5_16  : Function2<Scope,ParametersHolder,GetMaterialTemplateUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetMaterialTemplateUseCase = GetMaterialTemplateUseCase(
        scope.get(
            StatusProvider::class,
            null,
            null
        )
    )
}
