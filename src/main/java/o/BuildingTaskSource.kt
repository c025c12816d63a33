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

/** The list source as o.equipmentUseCaseModule registers it: ungrouped, section titles unnamed. */
class BuildingTaskSource(
    buildingListUseCase: GetBuildingListUseCase,
    favSkipUseCase: GetFavBuildingSkipUseCase,
    paginatedCountsUseCase: GetPaginatedBuildingCountsUseCaseImpl,
    buildingCountsUseCase: GetBuildingCountsUseCase,
    workOrderListUseCase: GetWorkOrderListUseCaseImpl,
    pmTaskListUseCase: GetPmTaskListUseCaseImpl,
    allTasksUseCase: GetAllTasksUseCase,
    inspectionListUseCase: GetInspectionListUseCaseImpl,
    equipmentListUseCase: GetEquipmentListUseCaseImpl,
    profile: GetUserConnectivityProfile
) : BuildingListParams(
    buildingListUseCase, favSkipUseCase, paginatedCountsUseCase, buildingCountsUseCase, workOrderListUseCase,
    pmTaskListUseCase, allTasksUseCase, inspectionListUseCase, equipmentListUseCase, profile
)
