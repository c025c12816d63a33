/*
 * Koin factory that returns a new LoadMaterialTemplatesUseCase on each call and uses neither the
 * scope nor the parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LoadMaterialTemplatesFactory: Function2<Scope, ParametersHolder, LoadMaterialTemplatesUseCase> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): LoadMaterialTemplatesUseCase = LoadMaterialTemplatesUseCase()

}
