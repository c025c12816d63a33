/*
 * Assembles a GetLogContentUseCaseImpl from the Android application object plus seventeen scope
 * lookups, which is the largest argument list among these factories. The constructor takes its
 * arguments by position, so the order here must match its parameter list exactly. If two arguments
 * with compatible types are swapped, the code still compiles but passes the wrong object. Kotlin
 * evaluates the arguments left to right, so the lookups run in the listed order, and the first one
 * without a definition stops the whole construction.
 */
package o

import org.koin.android.ext.koin.androidApplication

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.mobileAssignees.GetMobileAssigneesListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.refresh.GetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.user.AuthImpersonateUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.ClearLocalDataUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase

/**
 * scope.androidApplication() works only when the Koin application was started with an Android
 * context registered. Without one it throws before any of the later lookups run. Each call to
 * invoke repeats all eighteen resolutions and the constructor call, so how often that cost is paid
 * depends on how this object is registered, for example as a factory or a single.
 */
object Module5_13  : Function2<Scope,ParametersHolder,GetLogContentUseCaseImpl> {
    /**
     * The first argument comes from scope.androidApplication() rather than a class lookup.
     * LoadBuildingsUseCase is looked up for both the second and the ninth argument, so both
     * receive whatever scope returns for that class. Like the other factories here, every lookup
     * passes null for its last two arguments, and params is never read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetLogContentUseCaseImpl = GetLogContentUseCaseImpl(
        scope.androidApplication(), scope.get(
            LoadBuildingsUseCase::class,
            null,
            null
        ), scope.get(
            GetMobileAssigneesListUseCaseImpl::class,
            null,
            null
        ), scope.get(
            LoadWorkOrdersUseCase::class,
            null,
            null
        ), scope.get(
            GetFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            GetBuildingCountsUseCaseImpl::class,
            null,
            null
        ), scope.get(
            SaveFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            LoadBuildingGroupsUseCase::class,
            null,
            null
        ), scope.get(
            LoadBuildingsUseCase::class,
            null,
            null
        ), scope.get(
            GetFavBuildingSkipUseCase::class,
            null,
            null
        ), scope.get(
            SetLastRefreshTime::class,
            null,
            null
        ), scope.get(
            GetLastRefreshTime::class,
            null,
            null
        ), scope.get(
            GetCurrentUserUseCase::class,
            null,
            null
        ), scope.get(
            GetBuildingListUseCaseImpl::class,
            null,
            null
        ), scope.get(
            GetUserConnectivityProfileImpl::class,
            null,
            null
        ), scope.get(
            AuthImpersonateUseCaseImpl::class,
            null,
            null
        ), scope.get(
            StatusProvider::class,
            null,
            null
        ), scope.get(
            ClearLocalDataUseCase::class,
            null,
            null
        )
    )
}
