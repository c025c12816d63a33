/*
 * Builds an AddMarkupLocationUseCase from the result of getContinue.aNh_ on the scope, plus a
 * LoadAssigneesUseCaseImpl and an IsOfflineSyncPendingUseCase fetched through
 * scope.RemoteActionCompatParcelizer.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AddMarkupLocationFactory : Function2<Scope, ParametersHolder, AddMarkupLocationUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddMarkupLocationUseCase {
        return AddMarkupLocationUseCase(getContinue.aNh_(scope), scope.RemoteActionCompatParcelizer(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl, scope.RemoteActionCompatParcelizer(IsOfflineSyncPendingUseCase::class, null, null) as IsOfflineSyncPendingUseCase)
    }
}
