/*
 * Builds the list's sections first, then loads each one as a single page request and writes the
 * result count back onto that same SortBy object. The caller gets its own list instance back with
 * the sections updated, not a copy. The route is chosen on every call, and the connectivity
 * profile is read fresh each time. Subclasses change the sections through groupBy and loadList,
 * and all of them share the loading steps.
 */
package o

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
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
import com.branedex.kmm.network.service.PagedResponse

/**
 * The building and task list source: one module's list (or all tasks) in the sections of the
 * list's group (SortByMapper), each section loaded with the saved filter and its count kept on it
 * (totalItemsCount). Online, All goes through the all-tasks list and a module through its own list
 * (favSkip goes on the request as ObjectParams.isFavBuildingSkip, 0 as false); offline, every
 * module is read from the local store. count gets each server response, callback the total,
 * callback1 whether the list is empty.
 */
open class BuildingListParams(
    protected val buildingListUseCase: GetBuildingListUseCase,
    protected val favSkipUseCase: GetFavBuildingSkipUseCase,
    protected val paginatedCountsUseCase: GetPaginatedBuildingCountsUseCaseImpl,
    protected val buildingCountsUseCase: GetBuildingCountsUseCase,
    protected val workOrderListUseCase: GetWorkOrderListUseCaseImpl,
    protected val pmTaskListUseCase: GetPmTaskListUseCaseImpl,
    protected val allTasksUseCase: GetAllTasksUseCase,
    protected val inspectionListUseCase: GetInspectionListUseCaseImpl,
    protected val equipmentListUseCase: GetEquipmentListUseCaseImpl,
    private val profile: GetUserConnectivityProfile
) {

    /**
     * Read on each load rather than cached, so the offline check follows the profile's current
     * answer.
     */
    fun connectivity(): GetUserConnectivityProfile = profile

    /**
     * NONE here; a subclass that groups its lists overrides this, and loadList passes the value to
     * SortByMapper.
     */
    open fun groupBy(): GroupBy = GroupBy.NONE

    /**
     * Sections are built without a context here; everything after building the sections is shared
     * through load.
     */
    open suspend fun loadList(
        module: ModuleType,
        forceRefresh: Boolean,
        saveFilter: SaveFilterObj,
        favSkip: Int,
        count: (KmmDataResponse<*>) -> Unit,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit
    ): List<SortBy> = load(module, forceRefresh, SortByMapper.sortByFilters(saveFilter, null, groupBy()), saveFilter, favSkip, count, callback, callback1)

    /** The offline / all / filtered choice of loadList, for sections already built. */
    protected suspend fun load(
        module: ModuleType,
        forceRefresh: Boolean,
        sortBy: List<SortBy>,
        saveFilter: SaveFilterObj,
        favSkip: Int,
        count: (KmmDataResponse<*>) -> Unit,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit
    ): List<SortBy> {
        // Offline is tested before the module, so even All reads locally, and then only callback1
        // is called: count and callback hear nothing.
        if (connectivity().invoke() == com.branedex.kmm.common.ConnectivityProfile.OFFLINE)
            return loadOffline(module, forceRefresh, sortBy, saveFilter, callback1)
        return if (module == ModuleType.All) {
            loadAll(sortBy, forceRefresh, saveFilter, callback, callback1, count)
        } else {
            loadFiltered(module, forceRefresh, sortBy, saveFilter, favSkip, callback, callback1, count)
        }
    }

    /** Each section counted in the local store; nothing is asked of the server. */
    protected suspend fun loadOffline(
        module: ModuleType,
        forceRefresh: Boolean,
        sortBy: List<SortBy>,
        saveFilter: SaveFilterObj,
        callback1: (Boolean) -> Unit
    ): List<SortBy> {
        // Every section is marked as a cache read, and its favourite-building skip flag is left as
        // it was. The responses are dropped, so a section whose read fails keeps its earlier
        // count.
        sortBy.forEach { section -> section.isFromCache = true; load(module, section, saveFilter.dueDate) }
        // An empty section list also reports empty, because all() is true when there are no
        // elements.
        callback1(sortBy.all { it.totalItemsCount == 0L })
        return sortBy
    }

    /**
     * All tasks always go out with the favourite-building skip set, whatever favSkip the caller
     * passed.
     */
    protected suspend fun loadAll(
        sortBy: List<SortBy>,
        forceRefresh: Boolean,
        saveFilter: SaveFilterObj,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit,
        count: (KmmDataResponse<*>) -> Unit
    ): List<SortBy> = loadSections(ModuleType.All, forceRefresh, sortBy, true, callback, callback1, count, saveFilter.dueDate)

    /**
     * Any non-zero favSkip, such as 1, turns the skip on.
     */
    protected suspend fun loadFiltered(
        module: ModuleType,
        forceRefresh: Boolean,
        sortBy: List<SortBy>,
        saveFilter: SaveFilterObj,
        favSkip: Int,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit,
        count: (KmmDataResponse<*>) -> Unit
    ): List<SortBy> = loadSections(module, forceRefresh, sortBy, favSkip != 0, callback, callback1, count, saveFilter.dueDate)

    private suspend fun loadSections(
        module: ModuleType,
        forceRefresh: Boolean,
        sortBy: List<SortBy>,
        favBuildingSkip: Boolean,
        callback: (Int) -> Unit,
        callback1: (Boolean) -> Unit,
        count: (KmmDataResponse<*>) -> Unit,
        savedDueDate: DueDate?
    ): List<SortBy> {
        for (section in sortBy) {
            // A forceRefresh of true clears the cache flag on the request; false sets it.
            section.isFromCache = !forceRefresh
            section.isFavBuildingSkip = favBuildingSkip
            // count sees every response in section order, failures included, before any total is
            // known.
            count(load(module, section, savedDueDate))
        }
        // Sections of 12 and 30 items give callback(42) and then callback1(false); an empty list
        // gives callback(0) and callback1(true).
        val total = sortBy.sumOf { it.totalItemsCount }.toInt()
        callback(total)
        callback1(total == 0)
        return sortBy
    }

    /** One section's page of [module]; its count goes on the section. A due-date section's own date replaces the saved one. */
    private suspend fun load(module: ModuleType, section: SortBy, savedDueDate: DueDate?): KmmDataResponse<PagedResponse<*>> {
        // Only a target-completion section uses its own name as the date, matched against the
        // DueDate entry names. A name that matches none gives no date at all rather than the saved
        // one. A section without an item falls back to the saved date.
        val dueDate = if (section.item?.groupBy != GroupBy.TARGET_COMPLETION) savedDueDate else section.item?.name
            ?.let { name -> DueDate.entries.firstOrNull { it.name == name } }
        // Equipment requests take no due date; any module other than All, PMTask, Inspection and
        // Equipment is loaded as work orders.
        val response: KmmDataResponse<PagedResponse<*>> = when (module) {
            ModuleType.All -> allTasksUseCase(fill(AllTaskParams(), section).apply { this.dueDate = dueDate })
            ModuleType.PMTask -> pmTaskListUseCase(fill(PmTaskParams(), section).apply { this.dueDate = dueDate })
            ModuleType.Inspection -> inspectionListUseCase(fill(InspectionParams(), section).apply { this.dueDate = dueDate })
            ModuleType.Equipment -> equipmentListUseCase(fill(EquipmentParams(), section))
            else -> workOrderListUseCase(fill(WorkOrderParams(), section).apply { this.dueDate = dueDate })
        }
        // Only a successful response changes the section's count. An error leaves the previous
        // value in place and is still returned to the caller.
        if (response is KmmDataResponse.Success) section.totalItemsCount = response.data.count.toLong()
        return response
    }

    /**
     * Copies the section's filter, sort, paging and flag fields onto the given params and returns
     * that same object, so callers can chain apply on it.
     */
    private fun <P : ObjectParams<*>> fill(params: P, section: SortBy): P = params.apply {
        // a section with no statuses of its own keeps the module's default (equipment: active)
        if (section.status != SortBy().status) status = section.status
        priority = section.priority
        sort = section.sort
        order = section.order
        buildingIds = section.buildingIds
        // Both flags were set on the section just before, by loadSections or loadOffline, so the
        // request carries the choice made in that call.
        isFromCache = section.isFromCache
        isFavBuildingSkip = section.isFavBuildingSkip
        limit = section.limit
        offset = section.offset
    }
}
