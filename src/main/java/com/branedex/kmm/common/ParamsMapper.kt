/*
 * Converts generic task, space and building-object query params into the concrete params classes
 * for work orders, PM tasks, inspections, equipment, floors, groups and buildings. Each mapper
 * creates a fresh target and assigns fields one by one. Any field a mapper does not assign keeps
 * the target's default, so it is dropped rather than carried over. The functions are extensions
 * declared inside an object, so callers bring them into scope with with(ParamsMapper) or a member
 * import.
 */
package com.branedex.kmm.common

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.SpaceParams
import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.scope.BuildingObjectParams
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task

object ParamsMapper {
    /**
     * Copies the thirteen shared filter and paging fields, including dueDate; the type argument T
     * has no effect on the result.
     */
    fun <T : Task<BusinessObject>> TaskParams<T>.toWorkOrderParams(): WorkOrderParams {
        val workOrderParams = WorkOrderParams()
        workOrderParams.profile = profile
        workOrderParams.buildingIds = buildingIds
        workOrderParams.status = status
        workOrderParams.sort = sort
        workOrderParams.limit = limit
        workOrderParams.offset = offset
        workOrderParams.updatedSince = updatedSince
        workOrderParams.passCountBack = passCountBack
        workOrderParams.isMobile = isMobile
        workOrderParams.assignee = assignee
        workOrderParams.teamIds = teamIds
        workOrderParams.orgIds = orgIds
        workOrderParams.dueDate = dueDate
        return workOrderParams
    }

    /**
     * Same thirteen fields as toWorkOrderParams; the three task mappers share no helper, so a
     * field added to one must be listed in each of the others separately.
     */
    fun <T : Task<BusinessObject>> TaskParams<T>.toPMTaskParams(): PmTaskParams {
        val params = PmTaskParams()
        params.profile = profile
        params.buildingIds = buildingIds
        params.status = status
        params.sort = sort
        params.limit = limit
        params.offset = offset
        params.updatedSince = updatedSince
        params.passCountBack = passCountBack
        params.isMobile = isMobile
        params.assignee = assignee
        params.teamIds = teamIds
        params.orgIds = orgIds
        params.dueDate = dueDate
        return params
    }

    /**
     * Identical field set again, this time targeting InspectionParams.
     */
    fun <T : Task<BusinessObject>> TaskParams<T>.toInspectionParams(): InspectionParams {
        val params = InspectionParams()
        params.profile = profile
        params.buildingIds = buildingIds
        params.status = status
        params.sort = sort
        params.limit = limit
        params.offset = offset
        params.updatedSince = updatedSince
        params.passCountBack = passCountBack
        params.isMobile = isMobile
        params.assignee = assignee
        params.teamIds = teamIds
        params.orgIds = orgIds
        params.dueDate = dueDate
        return params
    }

    /**
     * Copies twelve of the shared fields but not dueDate, then the four search and barcode fields,
     * so a due-date filter set on the source never reaches EquipmentParams.
     */
    @Suppress("LongMethod")
    fun <T : Task<BusinessObject>> TaskParams<T>.toEquipmentParams(): EquipmentParams {
        val equipmentParams = EquipmentParams()
        equipmentParams.profile = profile
        equipmentParams.buildingIds = buildingIds
        equipmentParams.status = status
        equipmentParams.sort = sort
        equipmentParams.limit = limit
        equipmentParams.offset = offset
        equipmentParams.updatedSince = updatedSince
        equipmentParams.passCountBack = passCountBack
        equipmentParams.isMobile = isMobile
        equipmentParams.assignee = assignee
        equipmentParams.teamIds = teamIds
        equipmentParams.orgIds = orgIds
        equipmentParams.searchText = searchText
        equipmentParams.isBarCodeIncludeParam = isBarCodeIncludeParam
        equipmentParams.barcodeSearchText = barcodeSearchText
        equipmentParams.barcode = barcode
        return equipmentParams
    }

    /**
     * Maps space filters onto floor params using the same twelve shared fields, without dueDate.
     */
    fun SpaceParams.toBuildingFloorParams(): BuildingFloorParams {
        val buildingFloorParams = BuildingFloorParams()
        buildingFloorParams.profile = profile
        buildingFloorParams.buildingIds = buildingIds
        buildingFloorParams.status = status
        buildingFloorParams.sort = sort
        buildingFloorParams.limit = limit
        buildingFloorParams.offset = offset
        buildingFloorParams.updatedSince = updatedSince
        buildingFloorParams.passCountBack = passCountBack
        buildingFloorParams.isMobile = isMobile
        buildingFloorParams.assignee = assignee
        buildingFloorParams.teamIds = teamIds
        buildingFloorParams.orgIds = orgIds
        return buildingFloorParams
    }

    /**
     * Only paging survives: limit and offset are copied, and every other BuildingObjectParams
     * setting, including search text, is dropped.
     */
    fun BuildingObjectParams.toBuildingTagParams(): BuildingGroupParams {
        val buildingGroupParams = BuildingGroupParams()
        buildingGroupParams.limit = limit
        buildingGroupParams.offset = offset
        return buildingGroupParams
    }


    /**
     * Carries the search switches and search text plus paging, but none of the building, team or
     * org filters.
     */
    fun BuildingObjectParams.toBuildingParams(): BuildingParams {
        val buildingParams = BuildingParams()
        buildingParams.isSearch = isSearch
        buildingParams.isSkinny = isSkinny
        buildingParams.searchText = searchText
        buildingParams.limit = limit
        buildingParams.offset = offset
        return buildingParams
    }
}
