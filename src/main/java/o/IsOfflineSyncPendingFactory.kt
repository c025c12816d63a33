/*
 * Creates a new IsOfflineSyncPendingUseCaseImpl on each call and uses neither the scope nor the
 * supplied parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object IsOfflineSyncPendingFactory : Function2<Scope, ParametersHolder, IsOfflineSyncPendingUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IsOfflineSyncPendingUseCaseImpl {
        return IsOfflineSyncPendingUseCaseImpl()
    }
}
