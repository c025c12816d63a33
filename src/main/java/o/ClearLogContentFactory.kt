/*
 * Builds a ClearLogContentUseCase for a Koin definition by resolving its twelve dependencies from
 * the given scope and passing them to the constructor in the order it declares them. The object is
 * itself a two-argument function of Scope and ParametersHolder, so it can be handed to Koin where
 * a definition lambda is expected, and invoke only forwards to create. The parameters holder is
 * passed along but never read.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCaseImpl
import com.branedex.kmm.data.offline.OfflineRepository

/**
 * A singleton with no state of its own, so one instance can serve every resolution of this use
 * case.
 */
object ClearLogContentFactory : Function2<Scope, ParametersHolder, ClearLogContentUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClearLogContentUseCase {
        return create(scope, parameters)
    }

    fun create(scope: Scope, parameters: ParametersHolder): ClearLogContentUseCase {
        // Arguments are positional, so their order must follow the constructor's. Each lookup uses
        // no qualifier and no parameters, so one unqualified binding of each type is expected. If
        // any binding is missing, the resolve call fails before a use case exists.
        return ClearLogContentUseCase(
            scope.resolve(GetBuildingCountsUseCaseImpl::class, null, null) as GetBuildingCountsUseCaseImpl,
            scope.resolve(GetFilterUseCaseImpl::class, null, null) as GetFilterUseCaseImpl,
            scope.resolve(LoadBuildingGroupsUseCase::class, null, null) as LoadBuildingGroupsUseCase,
            scope.resolve(LoadBuildingsUseCase::class, null, null) as LoadBuildingsUseCase,
            scope.resolve(GetFavBuildingSkipUseCase::class, null, null) as GetFavBuildingSkipUseCase,
            scope.resolve(SetLastRefreshTime::class, null, null) as SetLastRefreshTime,
            scope.resolve(GetWorkOrderListUseCaseImpl::class, null, null) as GetWorkOrderListUseCaseImpl,
            scope.resolve(GetPmTaskListUseCaseImpl::class, null, null) as GetPmTaskListUseCaseImpl,
            scope.resolve(GetInspectionListUseCaseImpl::class, null, null) as GetInspectionListUseCaseImpl,
            scope.resolve(TaskDataLoader::class, null, null) as TaskDataLoader,
            scope.resolve(GetAllTasksUseCaseImpl::class, null, null) as GetAllTasksUseCaseImpl,
            scope.resolve(OfflineRepository::class, null, null) as OfflineRepository,
        )
    }
}
