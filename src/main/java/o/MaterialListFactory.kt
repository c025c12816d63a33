/*
 * Koin factory creating a fresh MaterialListUseCase per call without using the scope or
 * parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object MaterialListFactory: Function2<Scope, ParametersHolder, MaterialListUseCase> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): MaterialListUseCase = MaterialListUseCase()

}
