/*
 * Wraps the scope's OfflineRepository, resolved without qualifier or parameters, in a new
 * OfflineRepositoryModule and ignores the parameters holder that Koin passes in.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.data.offline.OfflineRepository

object OfflineRepositoryModuleFactory : Function2<Scope, ParametersHolder, OfflineRepositoryModule> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OfflineRepositoryModule {
        return OfflineRepositoryModule(scope.get<OfflineRepository>(OfflineRepository::class, null, null) as OfflineRepository)
    }
}
