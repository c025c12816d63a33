/*
 * Builds a Koin module of four factory definitions in the root scope. BuildingTaskSource,
 * ContextBuildingTaskSource and TaxableParams pull their use cases, plus a Context for the last
 * two, from the resolving scope by class. AppContextService is built from
 * ReportedByUserParams.instance().applicationContext instead. Each definition pairs a
 * BeanDefinition with a FactoryInstanceFactory, so every resolution runs the lambda again and
 * returns a new object. Each factory is indexed in the module under its primary type before the
 * module is handed out. The file-level opt-in and suppressions let this code call Koin members
 * that are marked internal.
 */
@file:JvmName("EquipmentUseCaseModuleFile")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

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
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Runs once, when this top-level property is initialized: the declaration lambda fills a fresh
 * module, which becomes the property's value. None of these definitions can be resolved until the
 * module is loaded into a Koin application.
 */
val equipmentUseCaseModule: Module = run {
    // Each definition is wrapped in a factory, registered in the module and paired with it.
    val declaration: (Module) -> Unit = { module ->
        val buildingTaskSourceFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                BuildingTaskSource::class,
                null,
                { _: ParametersHolder -> val scope: Scope = this
                    // Each dependency is looked up in the scope given as the lambda receiver, by
                    // class only, with no qualifier and no parameters. If any of the ten has no
                    // definition, resolving BuildingTaskSource fails at that lookup.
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
                    // Arguments are positional, so their order must follow the constructor's
                    // parameter list.
                    BuildingTaskSource(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc)
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(buildingTaskSourceFactory)
        KoinDefinition(module, buildingTaskSourceFactory)

        val contextBuildingTaskSourceFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                ContextBuildingTaskSource::class,
                null,
                { _: ParametersHolder -> val scope: Scope = this
                    // These are the same ten lookups as for BuildingTaskSource, repeated for every
                    // instance because the definition is a factory. Whether the use cases
                    // themselves are shared depends on their own definitions.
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
                    // Context is resolved from Koin like the use cases, so a Context definition
                    // must be reachable from the scope. Otherwise every request for this type
                    // fails here.
                    val context = scope.get(Context::class, null, null) as Context
                    ContextBuildingTaskSource(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc, context)
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(contextBuildingTaskSourceFactory)
        KoinDefinition(module, contextBuildingTaskSourceFactory)

        val taxableParamsFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                TaxableParams::class,
                null,
                { _: ParametersHolder -> val scope: Scope = this
                    // TaxableParams takes exactly the same eleven dependencies, in the same order,
                    // as ContextBuildingTaskSource. A change to one list does not carry over to
                    // the other.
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
                    TaxableParams(gbluc, gfbsuc, gpbcuc, gbcuc, gwouc, gpmtuc, gatuc, gituc, geuc, guc, context)
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(taxableParamsFactory)
        KoinDefinition(module, taxableParamsFactory)

        val appContextServiceFactory = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                AppContextService::class,
                null,
                { _: ParametersHolder ->
                    val applicationContext = ReportedByUserParams.instance().applicationContext
                    // Unlike the other three, this factory reads nothing from the scope. It takes
                    // the application context from ReportedByUserParams.instance() each time it
                    // runs, so the scope needs no Context definition for this type.
                    AppContextService(applicationContext)
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(appContextServiceFactory)
        // The last definition is also bound to its own class.
        KoinDefinition(module, appContextServiceFactory).bind(AppContextService::class)
    }
    // The false argument is Module's created-at-start flag, so nothing here is instantiated
    // eagerly when Koin starts; factories are only built on request anyway.
    val module = Module(false)
    // The declarations must be applied before the module is returned, or the property would hold
    // an empty module.
    declaration(module)
    module
}
