package app

import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workflow.GetWorkflowUseCaseImpl
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object GetMaterialCategoryUseCaseImpl5Lambda33 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return create(p1 as DependencyScope, p2 as DefinitionParameters)
    }

    fun create(scope: DependencyScope, parameters: DefinitionParameters): MaterialListUseCaseImpl {
        val equipmentUseCaseModule = scope.resolve(EquipmentUseCaseModule::class, null, null) as EquipmentUseCaseModule
        val filterUseCaseModule = scope.resolve(FilterUseCaseModule::class, null, null) as FilterUseCaseModule
        val floorUseCaseModule = scope.resolve(FloorUseCaseModule::class, null, null) as FloorUseCaseModule
        val equipmentListUseCase = scope.resolve(EquipmentListUseCase::class, null, null) as EquipmentListUseCase
        val equipmentDetailUseCase = scope.resolve(EquipmentDetailUseCase::class, null, null) as EquipmentDetailUseCase
        val equipmentSearchUseCase = scope.resolve(EquipmentSearchUseCase::class, null, null) as EquipmentSearchUseCase
        val filterListUseCase = scope.resolve(FilterListUseCase::class, null, null) as FilterListUseCase
        val getUserConnectivityProfile = scope.resolve(GetUserConnectivityProfile::class, null, null) as GetUserConnectivityProfile
        val buildingDetailUseCaseImpl = scope.resolve(BuildingDetailUseCaseImpl::class, null, null) as BuildingDetailUseCaseImpl
        val secureVault = scope.resolve(SecureVault::class, null, null) as SecureVault
        val getWorkflowUseCaseImpl = scope.resolve(GetWorkflowUseCaseImpl::class, null, null) as GetWorkflowUseCaseImpl
        val sessionManager = scope.resolve(SessionManager::class, null, null) as SessionManager
        val broadcastStatusProvider = scope.resolve(BroadcastStatusProvider::class, null, null) as BroadcastStatusProvider
        val equipmentSyncUseCase = scope.resolve(EquipmentSyncUseCase::class, null, null) as EquipmentSyncUseCase
        val offlineRepository = scope.resolve(OfflineRepository::class, null, null) as OfflineRepository
        val loadAssigneesUseCaseImpl = scope.resolve(LoadAssigneesUseCaseImpl::class, null, null) as LoadAssigneesUseCaseImpl
        val isOfflineSyncPendingUseCase = scope.resolve(IsOfflineSyncPendingUseCase::class, null, null) as IsOfflineSyncPendingUseCase
        return MaterialListUseCaseImpl(equipmentUseCaseModule, filterUseCaseModule, floorUseCaseModule, equipmentListUseCase,
                equipmentDetailUseCase, equipmentSearchUseCase, filterListUseCase, getUserConnectivityProfile,
                buildingDetailUseCaseImpl, secureVault, getWorkflowUseCaseImpl, sessionManager, broadcastStatusProvider,
                equipmentSyncUseCase, offlineRepository, loadAssigneesUseCaseImpl, isOfflineSyncPendingUseCase)
    }
}
