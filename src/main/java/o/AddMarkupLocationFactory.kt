/*
 * Koin factory that builds an AddMarkupLocationUseCaseImpl from the application and six
 * unqualified scope dependencies, ignoring the parameters passed in.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.SetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.user.PatchFavBuildingsUseCase

/**
 * Arguments follow the constructor's parameter order. Each resolve passes no qualifier and no
 * parameters, so it takes the default definition of that type, and the cast throws
 * ClassCastException if another type comes back. The application comes from ApplicationHelper, not
 * from a resolve call.
 */
object AddMarkupLocationFactory: Function2<Scope, ParametersHolder, AddMarkupLocationUseCaseImpl> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): AddMarkupLocationUseCaseImpl = AddMarkupLocationUseCaseImpl(
        ApplicationHelper.requireApplication(scope),
        scope.resolve(LoadBuildingGroupsUseCaseImpl::class, null, null) as LoadBuildingGroupsUseCaseImpl,
        scope.resolve(SearchBuildingsUseCaseImpl::class, null, null) as SearchBuildingsUseCaseImpl,
        scope.resolve(PatchFavBuildingsUseCase::class, null, null) as PatchFavBuildingsUseCase,
        scope.resolve(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile,
        scope.resolve(SetFavBuildingSkipUseCaseImpl::class, null, null) as SetFavBuildingSkipUseCaseImpl,
        scope.resolve(LoadDataTimerCallback::class, null, null) as LoadDataTimerCallback
    )

}
