/*
 * Creates an AddMaterialUseCaseImpl for Koin and hands it the OfflineRepository resolved from the
 * scope with no qualifier and no parameters.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.data.offline.OfflineRepository

object AddMaterialFactory : Function2<Scope, ParametersHolder, AddMaterialUseCaseImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddMaterialUseCaseImpl {
        return AddMaterialUseCaseImpl(scope.get<OfflineRepository>(OfflineRepository::class, null, null) as OfflineRepository)
    }
}
