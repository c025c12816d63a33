package o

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
        var application: Application = scope.RemoteActionCompatParcelizer(Application::class, null, null)
        var getCurrentUserUseCase: GetCurrentUserUseCase = scope.RemoteActionCompatParcelizer(GetCurrentUserUseCase::class, null, null)
        var getFilterUseCase: GetFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(GetFilterUseCaseImpl::class, null, null)
        var saveFilterUseCase: SaveFilterUseCaseImpl = scope.RemoteActionCompatParcelizer(SaveFilterUseCaseImpl::class, null, null)
        var filterStateStore: FilterStateStore = scope.RemoteActionCompatParcelizer(FilterStateStore::class, null, null)
        var getAssetsTypeUseCase: GetAssetsTypeUseCase = scope.RemoteActionCompatParcelizer(GetAssetsTypeUseCase::class, null, null)
        var connectivityProfile: GetUserConnectivityProfileImpl = scope.RemoteActionCompatParcelizer(GetUserConnectivityProfileImpl::class, null, null)
        var stringIterator: NativeStringIterator = scope.RemoteActionCompatParcelizer(NativeStringIterator::class, null, null)
        var authImpersonateUseCase: AuthImpersonateUseCaseImpl = scope.RemoteActionCompatParcelizer(AuthImpersonateUseCaseImpl::class, null, null)
        var latestStatusProvider: LatestStatusProvider = scope.RemoteActionCompatParcelizer(LatestStatusProvider::class, null, null)
        var clearLocalDataUseCase: ClearLocalDataUseCase = scope.RemoteActionCompatParcelizer(ClearLocalDataUseCase::class, null, null)
        return GetLaborRatesListUseCaseImpl(application, getCurrentUserUseCase, getFilterUseCase, saveFilterUseCase, filterStateStore,
                getAssetsTypeUseCase, connectivityProfile, stringIterator, authImpersonateUseCase, latestStatusProvider, clearLocalDataUseCase)
    }
}
