/*
 * Koin definition that builds a MaterialListUseCaseImpl. invoke casts the untyped arguments to
 * Scope and ParametersHolder and passes them to create. create resolves seventeen dependencies
 * from the scope, each with no qualifier and no parameters, then passes them to the constructor in
 * one call. The ParametersHolder is never read, so per-call parameters have no effect on the
 * result.
 */
package app

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workflow.GetWorkflowUseCaseImpl
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object GetMaterialCategoryUseCaseImpl5Lambda33 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * A ClassCastException follows if either argument has another type.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as Scope, p2 as ParametersHolder)
    }

    /**
     * Each scope.get resolves the default definition for its class; if any type has no definition
     * in the scope, Koin throws while resolving it and no instance is built.
     */
    fun create(scope: Scope, parameters: ParametersHolder): MaterialListUseCaseImpl {
        // The three module objects are resolved first, and the constructor receives them ahead of
        // the individual use cases.
        val equipmentUseCaseModule = scope.get(EquipmentUseCaseModule::class, null, null) as EquipmentUseCaseModule
        val filterUseCaseModule = scope.get(FilterUseCaseModule::class, null, null) as FilterUseCaseModule
        val floorUseCaseModule = scope.get(FloorUseCaseModule::class, null, null) as FloorUseCaseModule
        val equipmentListUseCase = scope.get(EquipmentListUseCase::class, null, null) as EquipmentListUseCase
        val equipmentDetailUseCase = scope.get(EquipmentDetailUseCase::class, null, null) as EquipmentDetailUseCase
        val equipmentSearchUseCase = scope.get(EquipmentSearchUseCase::class, null, null) as EquipmentSearchUseCase
        val filterListUseCase = scope.get(FilterListUseCase::class, null, null) as FilterListUseCase
        val getUserConnectivityProfile = scope.get(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile
        val buildingDetailUseCaseImpl = scope.get(BuildingDetailUseCaseImpl::class, null, null) as BuildingDetailUseCaseImpl
        // SessionManager and SecureVault come from the same scope as the other definitions, so
        // their lifetime follows however those types are declared there.
        val secureVault = scope.get(SecureVault::class, null, null) as SecureVault
        val getWorkflowUseCaseImpl = scope.get(GetWorkflowUseCaseImpl::class, null, null) as GetWorkflowUseCaseImpl
        val sessionManager = scope.get(SessionManager::class, null, null) as SessionManager
        val broadcastStatusProvider = scope.get(BroadcastStatusProvider::class, null, null) as BroadcastStatusProvider
        val equipmentSyncUseCase = scope.get(EquipmentSyncUseCase::class, null, null) as EquipmentSyncUseCase
        val offlineRepository = scope.get(OfflineRepository::class, null, null) as OfflineRepository
        val loadAssigneesUseCaseImpl = scope.get(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl
        val isOfflineSyncPendingUseCase = scope.get(IsOfflineSyncPendingUseCase::class, null, null) as IsOfflineSyncPendingUseCase
        // The constructor arguments are positional, so their order must match the parameter order
        // of MaterialListUseCaseImpl; swapping two arguments of the same type would compile
        // without error.
        return MaterialListUseCaseImpl(equipmentUseCaseModule, filterUseCaseModule, floorUseCaseModule, equipmentListUseCase,
                equipmentDetailUseCase, equipmentSearchUseCase, filterListUseCase, getUserConnectivityProfile,
                buildingDetailUseCaseImpl, secureVault, getWorkflowUseCaseImpl, sessionManager, broadcastStatusProvider,
                equipmentSyncUseCase, offlineRepository, loadAssigneesUseCaseImpl, isOfflineSyncPendingUseCase)
    }
}
