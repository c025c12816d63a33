package o

import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCase
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCase
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetPaginatedBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import android.content.Context

/**
 * Built once, when this top-level property is initialized, and the run block yields the filled
 * module.
 */
val equipmentUseCaseModule: ParseProblemType = run {
    // Each definition is wrapped in a factory, registered in the module and paired with it.
    val declaration: (ParseProblemType) -> Unit = { module ->
        val buildingTaskSourceFactory = ObjectLiteral(
            Definition(
                ReturnStatement.defaultQualifier(),
                BuildingTaskSource::class,
                null,
                { scope: Scope, _: ParametersHolder ->
                    val gbluc = scope.get(GetBuildingListUseCase::class, null, null) as GetBuildingListUseCase
                    // Each cast throws if the scope yields null or another type, so a missing
                    // dependency fails when this definition is resolved, not later.
                    val gfbsuc = scope.get(GetFavBuildingSkipUseCase::class, null, null) as GetFavBuildingSkipUseCase
                    val gpbcuc = scope.get(GetPaginatedBuildingCountsUseCaseImpl::class, null, null) as GetPaginatedBuildingCountsUseCaseImpl
                    val gbcuc = scope.get(GetBuildingCountsUseCase::class, null, null) as GetBuildingCountsUseCase
                    val gwouc = scope.get(GetWorkOrderListUseCaseImpl::class, null, null) as GetWorkOrderListUseCaseImpl
                    val gpmtuc = scope.get(GetPmTaskListUseCaseImpl::class, null, null) as GetPmTaskListUseCaseImpl
                    val gatuc = scope.get(GetAllTasksUseCase::class, null, null) as GetAllTasksUseCase
                    val gituc = scope.get(GetInspectionListUseCaseImpl::class, null, null) as GetInspectionListUseCaseImpl
                    val geuc = scope.get(GetEquipmentListUseCaseImpl::class, null, null) as GetEquipmentListUseCaseImpl
                    val guc = scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile
                    // All ten dependencies come from the scope and the resolve-time parameters are
                    // ignored, so every instance is built from the same lookups.
                    BuildingTaskSource(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc)
                },
                LetNode.Factory,
                DefinitionDefaults.secondaryTypes
            )
        )
        module.register(buildingTaskSourceFactory)
        ModuleDefinition(module, buildingTaskSourceFactory)

        val contextBuildingTaskSourceFactory = ObjectLiteral(
            Definition(
                ReturnStatement.defaultQualifier(),
                ContextBuildingTaskSource::class,
                null,
                { scope: Scope, _: ParametersHolder ->
                    val gbluc = scope.get(GetBuildingListUseCase::class, null, null) as GetBuildingListUseCase
                    val gfbsuc = scope.get(GetFavBuildingSkipUseCase::class, null, null) as GetFavBuildingSkipUseCase
                    val gpbcuc = scope.get(GetPaginatedBuildingCountsUseCaseImpl::class, null, null) as GetPaginatedBuildingCountsUseCaseImpl
                    val gbcuc = scope.get(GetBuildingCountsUseCase::class, null, null) as GetBuildingCountsUseCase
                    val gwouc = scope.get(GetWorkOrderListUseCaseImpl::class, null, null) as GetWorkOrderListUseCaseImpl
                    val gpmtuc = scope.get(GetPmTaskListUseCaseImpl::class, null, null) as GetPmTaskListUseCaseImpl
                    val gatuc = scope.get(GetAllTasksUseCase::class, null, null) as GetAllTasksUseCase
                    val gituc = scope.get(GetInspectionListUseCaseImpl::class, null, null) as GetInspectionListUseCaseImpl
                    val geuc = scope.get(GetEquipmentListUseCaseImpl::class, null, null) as GetEquipmentListUseCaseImpl
                    val guc = scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile
                    // The only addition over BuildingTaskSource is a Context from the scope,
                    // passed last.
                    val context = scope.get(Context::class, null, null) as Context
                    ContextBuildingTaskSource(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc, context)
                },
                LetNode.Factory,
                DefinitionDefaults.secondaryTypes
            )
        )
        module.register(contextBuildingTaskSourceFactory)
        ModuleDefinition(module, contextBuildingTaskSourceFactory)

        val taxableParamsFactory = ObjectLiteral(
            Definition(
                ReturnStatement.defaultQualifier(),
                TaxableParams::class,
                null,
                { scope: Scope, _: ParametersHolder ->
                    val gbluc = scope.get(GetBuildingListUseCase::class, null, null) as GetBuildingListUseCase
                    val gfbsuc = scope.get(GetFavBuildingSkipUseCase::class, null, null) as GetFavBuildingSkipUseCase
                    val gpbcuc = scope.get(GetPaginatedBuildingCountsUseCaseImpl::class, null, null) as GetPaginatedBuildingCountsUseCaseImpl
                    val gbcuc = scope.get(GetBuildingCountsUseCase::class, null, null) as GetBuildingCountsUseCase
                    val gwouc = scope.get(GetWorkOrderListUseCaseImpl::class, null, null) as GetWorkOrderListUseCaseImpl
                    val gpmtuc = scope.get(GetPmTaskListUseCaseImpl::class, null, null) as GetPmTaskListUseCaseImpl
                    val gatuc = scope.get(GetAllTasksUseCase::class, null, null) as GetAllTasksUseCase
                    val gituc = scope.get(GetInspectionListUseCaseImpl::class, null, null) as GetInspectionListUseCaseImpl
                    val geuc = scope.get(GetEquipmentListUseCaseImpl::class, null, null) as GetEquipmentListUseCaseImpl
                    val guc = scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile
                    val context = scope.get(Context::class, null, null) as Context
                    // These are the same eleven dependencies, in the same order, as
                    // ContextBuildingTaskSource. The two lambdas are separate, so a change to
                    // either constructor needs its own edit here.
                    TaxableParams(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc, context)
                },
                LetNode.Factory,
                DefinitionDefaults.secondaryTypes
            )
        )
        module.register(taxableParamsFactory)
        ModuleDefinition(module, taxableParamsFactory)

        val appContextServiceFactory = ObjectLiteral(
            Definition(
                ReturnStatement.defaultQualifier(),
                AppContextService::class,
                null,
                { _: Scope, _: ParametersHolder ->
                    val applicationContext = ReportedByUserParams.instance().applicationContext
                    AppContextService(applicationContext)
                },
                LetNode.Factory,
                DefinitionDefaults.secondaryTypes
            )
        )
        module.register(appContextServiceFactory)
        // The last definition is also bound to its own class.
        bind(ModuleDefinition(module, appContextServiceFactory), AppContextService::class)
    }
    val module = ParseProblemType(false)
    // The module is filled in place before it is returned, so the property holds this same, fully
    // registered instance.
    declaration(module)
    module
}
