/*
 * Wires a GetLaborRatesListUseCaseImpl from eleven dependencies resolved by type from a Koin
 * scope, mixing the Application, user and connectivity use cases, the filter use cases with their
 * FilterStateStore, a CoroutineDispatcher and a LatestStatusProvider. create resolves them one
 * after another and hands them straight to the constructor; invoke only forwards to create.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.app.Application
import com.branedex.kmm.core.domain.usecase.assets.GetAssetsTypeUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl

object CreateGetLaborRatesListFactory : Function2<Scope, ParametersHolder, GetLaborRatesListUseCaseImpl> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): GetLaborRatesListUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): GetLaborRatesListUseCaseImpl{
        var application: Application = scope.get<Application>(Application::class, null, null)
        var getCurrentUserUseCase: GetCurrentUserUseCase = scope.get<GetCurrentUserUseCase>(GetCurrentUserUseCase::class, null, null)
        var getFilterUseCase: GetFilterUseCaseImpl = scope.get<GetFilterUseCaseImpl>(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.get<SaveFilterUseCaseImpl>(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.get<FilterStateStore>(FilterStateStore::class, null, null)
        var getAssetsTypeUseCase: GetAssetsTypeUseCase = scope.get<GetAssetsTypeUseCase>(GetAssetsTypeUseCase::class, null, null)
        // These variables are typed as concrete Impl classes, so the scope must be able to resolve
        // a definition under that exact class.
        var connectivityProfile: GetUserConnectivityProfileImpl = scope.get<GetUserConnectivityProfileImpl>(GetUserConnectivityProfileImpl::class, null, null)
        // With no qualifier, only a dispatcher registered without one can satisfy this lookup,
        // unlike CreateMessageAudienceFactory, which asks for a qualified dispatcher.
        var stringIterator: CoroutineDispatcher = scope.get<CoroutineDispatcher>(CoroutineDispatcher::class, null, null)
        var authImpersonateUseCase: AuthImpersonateUseCaseImpl = scope.get<AuthImpersonateUseCaseImpl>(AuthImpersonateUseCaseImpl::class, null, null)
        var latestStatusProvider: LatestStatusProvider = scope.get<LatestStatusProvider>(LatestStatusProvider::class, null, null)
        var clearLocalDataUseCase: ClearLocalDataUseCase = scope.get<ClearLocalDataUseCase>(ClearLocalDataUseCase::class, null, null)
        // Eleven values are passed positionally, so their order must match the constructor's
        // parameter list; a failed lookup above aborts before construction.
        return GetLaborRatesListUseCaseImpl(application, getCurrentUserUseCase, getFilterUseCase, saveFilterUseCase, filterStateStore,
                getAssetsTypeUseCase, connectivityProfile, stringIterator, authImpersonateUseCase, latestStatusProvider, clearLocalDataUseCase)
    }
}
