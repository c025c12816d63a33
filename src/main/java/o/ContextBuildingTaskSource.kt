/*
 * Differs from the base list source only in how loadList builds its sections: it hands
 * SortByMapper the context it holds for its whole life, where the base class hands null.
 * Connectivity checks, the offline, all-tasks and per-module routes, the writing of counts onto
 * sections and the order of callbacks are all inherited unchanged.
 */
package o

import android.content.Context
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
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse

/** The list source as o.equipmentUseCaseModule registers it with a context: sections take their titles from it. */
class ContextBuildingTaskSource(
    buildingListUseCase: GetBuildingListUseCase,
    favSkipUseCase: GetFavBuildingSkipUseCase,
    paginatedCountsUseCase: GetPaginatedBuildingCountsUseCaseImpl,
    buildingCountsUseCase: GetBuildingCountsUseCase,
    workOrderListUseCase: GetWorkOrderListUseCaseImpl,
    pmTaskListUseCase: GetPmTaskListUseCaseImpl,
    allTasksUseCase: GetAllTasksUseCase,
    inspectionListUseCase: GetInspectionListUseCaseImpl,
    equipmentListUseCase: GetEquipmentListUseCaseImpl,
    profile: GetUserConnectivityProfile,
    private val context: Context
) : BuildingListParams(
    buildingListUseCase, favSkipUseCase, paginatedCountsUseCase, buildingCountsUseCase, workOrderListUseCase,
    pmTaskListUseCase, allTasksUseCase, inspectionListUseCase, equipmentListUseCase, profile
) {
    /**
     * Follows the same path as the base loadList: the sections come from the saved filter and
     * groupBy() before load picks a route. A groupBy override in a further subclass would change
     * the sections built here too, and the returned list holds the same section objects that load
     * filled in.
     */
    override suspend fun loadList(
        module: ModuleType,
        forceRefresh: Boolean,
        saveFilter: SaveFilterObj,
        favSkip: Int,
        count: (KmmDataResponse<*>) -> Unit,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit
    ): List<SortBy> = load(module, forceRefresh, SortByMapper.sortByFilters(saveFilter, context, groupBy()), saveFilter, favSkip, count, callback, callback1)
}
