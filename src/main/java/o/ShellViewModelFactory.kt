/*
 * Assembles a ShellViewModel: the Application comes from requireApplication(), and eight further
 * collaborators are each resolved by class with null extra arguments. These are the filter get and
 * save use cases, data vault, dispatcher, connectivity profile, impersonation, latest status
 * provider and local-data clearing. params is never read.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import android.app.Application
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl

internal object ShellViewModelFactory : (DependencyResolver, ResolverParams) -> ShellViewModel {
    override fun invoke(resolver: DependencyResolver, params: ResolverParams): ShellViewModel {
        // The Application is fetched through requireApplication rather than resolve, and it is
        // obtained before any of the other dependencies.
        val application: Application = resolver.requireApplication()
        // The resolved CoroutineDispatcher is handed over under the name nativeStringIterator.
        return ShellViewModel(
            application = application,
            getFilterUseCaseImpl = resolver.resolve(GetFilterUseCaseImpl::class, null, null),
            saveFilterUseCaseImpl = resolver.resolve(SaveFilterUseCaseImpl::class, null, null),
            loadDataVault = resolver.resolve(LoadDataVault::class, null, null),
            nativeStringIterator = resolver.resolve(CoroutineDispatcher::class, null, null),
            getUserConnectivityProfileImpl = resolver.resolve(GetUserConnectivityProfileImpl::class, null, null),
            authImpersonateUseCase = resolver.resolve(AuthImpersonateUseCaseImpl::class, null, null),
            latestStatusProvider = resolver.resolve(LatestStatusProvider::class, null, null),
            clearLocalDataUseCase = resolver.resolve(ClearLocalDataUseCase::class, null, null)
        )
    }
}
