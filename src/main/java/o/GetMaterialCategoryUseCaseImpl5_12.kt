/*
 * Creates a DeleteMarkupLocationUseCase with no dependencies and ignores both the scope and the
 * parameters it receives.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Module5_12  : Function2<Scope,ParametersHolder,DeleteMarkupLocationUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DeleteMarkupLocationUseCase = DeleteMarkupLocationUseCase()
}
