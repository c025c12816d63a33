/*
 * Builds a UserSessionModel from the Android application held by the Koin scope and seven use
 * cases and sources resolved from that scope without qualifiers or parameters. invoke forwards to
 * create, and the parameters holder is not read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase

object DeleteLaborFactory : Function2<Scope, ParametersHolder, UserSessionModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserSessionModel {
        return create(scope, parameters)
    }

    fun create(scope: Scope, parameters: ParametersHolder): UserSessionModel {
        // The application comes first to match the constructor's parameter order. It is taken
        // through AndroidScopeExtensions instead of resolved like the rest. The remaining
        // arguments are positional too, so they must stay in constructor order.
        return UserSessionModel(
            AndroidScopeExtensions.application(scope),
            scope.resolve(GetBuildingListUseCase::class, null, null) as GetBuildingListUseCase,
            scope.resolve(LoadBuildingsUseCase::class, null, null) as LoadBuildingsUseCase,
            scope.resolve(LoadBuildingGroupsUseCase::class, null, null) as LoadBuildingGroupsUseCase,
            scope.resolve(GetUserConnectivityProfileImpl::class, null, null) as GetUserConnectivityProfileImpl,
            scope.resolve(AuthImpersonateUseCaseImpl::class, null, null) as AuthImpersonateUseCaseImpl,
            scope.resolve(UserSessionSource::class, null, null) as UserSessionSource,
            scope.resolve(ClearLocalDataUseCase::class, null, null) as ClearLocalDataUseCase,
        )
    }
}
