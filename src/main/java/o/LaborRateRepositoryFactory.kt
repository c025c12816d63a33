/*
 * Creates a LaborRateRepositoryImpl whose only dependency is the LoadAssigneesUseCaseImpl resolved
 * from the Koin scope without qualifier or parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object LaborRateRepositoryFactory : Function2<Scope, ParametersHolder, LaborRateRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LaborRateRepositoryImpl {
        return LaborRateRepositoryImpl(scope.get<LoadAssigneesUseCaseImpl>(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl)
    }
}
