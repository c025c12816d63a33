/*
 * Specialises BuildingListParams with a fixed target-completion grouping, and uses the Android
 * context to turn saved filters into sort settings. loadList picks one of three inherited loaders
 * and returns their SortBy list: the offline loader when the connectivity profile is OFFLINE,
 * otherwise an all-modules or a single-module load. The use cases and profile go straight to the
 * parent, and only the context is kept here.
 */
package o

import android.content.Context
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.sort.GroupBy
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

class TaxableParams(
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
    buildingListUseCase,
    favSkipUseCase,
    paginatedCountsUseCase,
    buildingCountsUseCase,
    workOrderListUseCase,
    pmTaskListUseCase,
    allTasksUseCase,
    inspectionListUseCase,
    equipmentListUseCase,
    profile
) {

    /**
     * groupBy returns this fixed value, and the sort mapper receives it too, so grouping and
     * sorting use the same setting.
     */
    private val sortGroup: GroupBy = GroupBy.TARGET_COMPLETION

    override fun groupBy(): GroupBy {
        return sortGroup
    }

    override suspend fun loadList(
        module: ModuleType,
        forceRefresh: Boolean,
        saveFilter: SaveFilterObj,
        favSkip: Int,
        count: (KmmDataResponse<*>) -> Unit,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit
    ): List<SortBy> {
        // Sort settings are derived before the connectivity check, so every branch receives the
        // same sortBy.
        val sortBy = SortByMapper.sortByFilters(saveFilter, context, sortGroup)

        // Offline takes priority over the module choice, and favSkip, callback and count are not
        // passed on this path.
        if (connectivity().invoke() == ConnectivityProfile.OFFLINE)
            return loadOffline(module, forceRefresh, sortBy, saveFilter, callback1)

        // Only ModuleType.All goes to loadAll, which gets no favSkip, and every other module goes
        // to loadFiltered with it.
        return if (module == ModuleType.All) {
            loadAll(sortBy, forceRefresh, saveFilter, callback, callback1, count)
        } else {
            loadFiltered(module, forceRefresh, sortBy, saveFilter, favSkip, callback, callback1, count)
        }
    }
}
