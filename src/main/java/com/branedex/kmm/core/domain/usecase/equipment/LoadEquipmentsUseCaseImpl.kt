/*
 * Adds one step before the shared pageable loader runs: an id filter built from the equipment that
 * locally stored work orders, PM tasks and inspections point at. The three DAOs are asked for
 * equipment ids under the params' sync id, the results are merged, and the filter is written onto
 * params before the base invoke reads them.
 */
package com.branedex.kmm.core.domain.usecase.equipment

import com.branedex.kmm.cache.realm.dao.inspection.InspectionDao
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDao
import com.branedex.kmm.cache.realm.dao.workorder.WorkOrderDao
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.config.LoaderConfig
import com.branedex.kmm.core.domain.usecase.base.LoadPageableUseCase
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.equipment.EquipmentRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Loads equipment into the local database. When the work orders, PM tasks and inspections stored
 * under the same sync id name equipment, only that equipment is requested; otherwise the
 * equipment of the user's buildings is loaded.
 */
internal class LoadEquipmentsUseCaseImpl(
    profile: GetUserConnectivityProfileImpl,
    equipmentRepository: EquipmentRepositoryImpl,
    currentUser: GetCurrentUserUseCaseImpl,
    buildingRepository: BuildingRepositoryImpl,
    getFavBuildingSkipUseCase: GetFavBuildingSkipUseCaseImpl,
    private val workorderDao: WorkOrderDao,
    private val pmTaskDao: PmTaskDao,
    private val inspectionDao: InspectionDao,
) : LoadPageableUseCase<Equipment, EquipmentParams>(
    profile,
    equipmentRepository,
    currentUser,
    buildingRepository,
    getFavBuildingSkipUseCase
), LoadEquipmentsUseCase {

    /**
     * Changes the caller's params object, so params.ids stays set on that object after the call
     * returns.
     */
    override suspend fun invoke(
        params: EquipmentParams,
        config: LoaderConfig?,
        onLoaded: ((List<Equipment>) -> Unit)?,
        onProgress: ((List<Equipment>, progress: Int) -> Unit)?,
        onError: ((error: Throwable) -> Unit)?
    ): KmmDataResponse<Boolean> {
        // Ids given by the caller take precedence; the DAO lookup runs only when none were given.
        if (params.ids.isNullOrEmpty()) {
            // A DAO returning null counts as no ids, and null entries and duplicates are dropped.
            // For example, ["E1", null] from work orders and ["E1", "E2"] from PM tasks give
            // ["E1", "E2"].
            val referenced = listOf(workorderDao, pmTaskDao, inspectionDao)
                .flatMap { it.getEquipmentIds(params.syncId).orEmpty() }
                .filterNotNull()
                .distinct()
            // When nothing is referenced, params.ids is left as it came, and the base loader runs
            // without an id filter.
            if (referenced.isNotEmpty()) params.ids = referenced
        }
        return super.invoke(params, config, onLoaded, onProgress, onError)
    }

    /**
     * Always grants the permission check for this loader.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
