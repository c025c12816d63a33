/*
 * Builds a map from building id to item count for one module chosen by params.moduleType. The
 * caller's params first get the current connectivity profile. Then, for each building id, they are
 * mapped through ParamsMapper to the module's own params type, narrowed to that single building,
 * and sent to the matching repository's getItemsCount. Requests run one after another inside the
 * coroutine. The result is always Success; buildings whose count failed are simply missing from
 * the map.
 */
package com.branedex.kmm.core.domain.usecase.task

import com.branedex.kmm.common.ParamsMapper
import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task
import com.branedex.kmm.data.equipment.EquipmentRepository
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.data.pmtask.PMTaskRepository
import com.branedex.kmm.data.workorder.WorkOrderRepository
import com.branedex.kmm.network.service.KmmDataResponse

class CountTasksPlusUseCaseImpl<T : Task<BusinessObject>, P : TaskParams<T>>(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val woRepo: WorkOrderRepository,
    private val pmTaskRepository: PMTaskRepository,
    private val insRepository: InspectionRepository,
    private val equipmentRepository: EquipmentRepository
):CountTasksPlusUseCase<T,P> {

    // Counts the items of the selected module separately for each building id.
    override suspend fun invoke(params: P): KmmDataResponse<Map<String,Int>> {
        val map : MutableMap<String,Int> = mutableMapOf()
        // Writes into the caller's params object, before any mapping below reads it.
        params.profile = getCurrentUserConnectivityProfile()
        // Null buildingIds skip all counting and yield Success with an empty map.
        params.buildingIds?.let {
            when(params.moduleType){
                ModuleType.Work->{
                    it.forEach { buildingId ->
                        val woParams = with(ParamsMapper) { params.toWorkOrderParams() }
                        // Restricts the request to one building so the returned count belongs to
                        // exactly that id.
                        woParams.buildingIds = mutableListOf(buildingId)
                        val response = woRepo.getItemsCount(woParams) {}
                        // Non-success responses are dropped rather than stored as 0; for example,
                        // ids [A, B] where A returns 3 and B fails give Success({A=3}). A
                        // duplicated id is queried twice and its key overwritten.
                        if (response is KmmDataResponse.Success) {
                            map[buildingId]=response.data
                        }
                    }

                }
                ModuleType.Inspection->{
                    it.forEach { buildingId ->
                        val insParams = with(ParamsMapper) { params.toInspectionParams() }
                        insParams.buildingIds = mutableListOf(buildingId)
                        val response = insRepository.getItemsCount(insParams) {}
                        if (response is KmmDataResponse.Success) {
                            map[buildingId]=response.data
                        }
                    }
                }
                ModuleType.PMTask->{
                    it.forEach { buildingId ->
                        val pmTaskParams = with(ParamsMapper) { params.toPMTaskParams() }
                        pmTaskParams.buildingIds = mutableListOf(buildingId)
                        val response = pmTaskRepository.getItemsCount(pmTaskParams) {}
                        if (response is KmmDataResponse.Success) {
                            map[buildingId]=response.data
                        }
                    }
                }
                ModuleType.Equipment->{

                    it.forEach { buildingId ->

                        val equipmentParams = with(ParamsMapper) { params.toEquipmentParams() }
                        equipmentParams.buildingIds = mutableListOf(buildingId)
                        val response = equipmentRepository.getItemsCount(equipmentParams) {}
                        if (response is KmmDataResponse.Success) {
                            map[buildingId]=response.data
                        }
                    }

                }
                else->{

                }
            }
        }
        // Reached for every module type; types outside the four handled branches also return an
        // empty map.
        return KmmDataResponse.Success(map)
    }

    override fun hasPermission(): Boolean {
        return  true
    }
}
