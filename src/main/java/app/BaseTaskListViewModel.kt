/*
 * Shared ViewModel for the task list screens. When it is created, it fetches the module's saved
 * filter off the main thread, stores it in FilterStore, publishes it, and derives the grouping
 * mode from it. Screens collect a Paging flow built from the subclass's paging source, or request
 * grouped pages through loadGroups. refresh and onFilterUpdated invalidate whichever source is
 * active. checkSynced looks up one work order, PM task or inspection and reports through a
 * StateFlow whether that list position is synced, and failures go to the shared logger and error
 * notifier.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.task.CountTasksPlusUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Base ViewModel for task list screens and the state they share.
 */
abstract class BaseTaskListViewModel<ContentType : BusinessObject, Params : ObjectParams<ContentType>>(
    internal val filterUseCase: GetFilterUseCase,
    private val repository: TaskRepository,
    var dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), TaskListState, FilterHolder, GroupListLoader, SyncStatusSource, KoinComponent {

    /**
     * Set only by the init filter load, to true when the saved grouping is GroupBy.NONE. It stays
     * false if that load fails. refresh reads it to pick the plain list source over the grouped
     * one.
     */
    var ungrouped = false
    protected var selectedGroup: TaskGroup? = null
    /**
     * Both sources are assigned from outside this class. refresh and onFilterUpdated call
     * invalidate through ?., so calling them before a source is set does nothing.
     */
    var groupedPagingSource: GroupPagingSource? = null
    var listPagingSource: TaskPagingSource<ContentType, Params>? = null
    /**
     * Written by loadGroups after each successful grouped page and mirrored into _allGroupsLoaded.
     */
    var reachedEnd = false

    val selectionState: ModuleSelectionState by inject()

    /**
     * Starts false and changes only after loadGroups receives a Page result.
     */
    private var _allGroupsLoaded = MutableLiveData(false)
    var allGroupsLoaded: LiveData<Boolean> = _allGroupsLoaded
    private var groupBy = GroupBy.NONE
    private val countTasksPlusUseCase: CountTasksPlusUseCaseImpl by inject()
    private val selectedBuildings: LiveData<Map<ModuleType, Building>> = selectionState.selectedBuildings

    /**
     * pagingFlow hands this same MutableLiveData object to every paging source it creates.
     */
    var searchInput = MutableLiveData("")
    val searchText: LiveData<String> = searchInput

    private var titleInput = MutableLiveData("")
    var title: LiveData<String> = titleInput

    var showProgress = MutableLiveData<Boolean>()
    var progressVisible: LiveData<Boolean> = showProgress

    var showEmptyView = MutableLiveData<Boolean>()
    var emptyViewVisible: LiveData<Boolean> = showEmptyView

    private val _groups = MutableLiveData<List<TaskGroup>>()
    val groups: LiveData<List<TaskGroup>> = _groups

    private val _currentFilter = MutableLiveData<SaveFilterObj>()
    val currentFilter: LiveData<SaveFilterObj> = _currentFilter

    private val job = Job()
    private val jobScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * loadGroups compares this against the grouped source's totalCount. With 20 and a total of 15,
     * reachedEnd becomes true; with a total of 35, it stays false.
     */
    var groupLimit = 20

    init {
        // Load the saved filter for this module and derive the grouping from it.
        viewModelScope.launch(dispatcher) {
            val params = FilterParams()
            // The key depends on both moduleType() and usesAlternateFilter(), and the same key is
            // reused to store the filter below.
            params.moduleType = FilterStore.filterModuleType(moduleType(), usesAlternateFilter())
            val response = filterUseCase.getFilter(params)
            if (response is KmmDataResponse.Success) {
                val filter = response.data as SaveFilterObj
                FilterStore.saveFilter(filter, FilterStore.filterModuleType(moduleType(), usesAlternateFilter()))
                _currentFilter.postValue(filter)
                // The value returned here is cast to GroupBy and sets both ungrouped and groupBy.
                val groupByUpdated = FilterStore.dispatch(
                    arrayOf<Any?>(response.data as SaveFilterObj),
                    -1433285922,
                    1433285936,
                    System.currentTimeMillis().toInt()
                ) as GroupBy
                ungrouped = groupByUpdated == GroupBy.NONE
                AppLogger.logDebug("before_groupBy.getFilters=$groupByUpdated")
                groupBy = groupByUpdated
            }
        }
    }

    /**
     * The first value is the list position, null until a check succeeds. The second is whether
     * that item is synced. It is only ever set to true, never back to false.
     */
    private var _syncStatus = MutableStateFlow<Pair<Int?, Boolean>>(Pair(null, false))
    val syncStatus: StateFlow<Pair<Int?, Boolean>> = _syncStatus.asStateFlow()

    /**
     * Returns null when no building map has been posted or when no building is selected for this
     * module.
     */
    fun selectedBuilding(): Building? = selectionState.selectedBuildings.value?.get(moduleType())

    override fun onCleared() {
        super.onCleared()
        // Cancels only the job behind jobScope. Coroutines in viewModelScope are cancelled by the
        // ViewModel itself.
        job.cancel()
    }

    fun refresh() {
        // Equipment always invalidates the grouped source, even when the filter is ungrouped.
        if (ungrouped && moduleType() != ModuleType.Equipment) listPagingSource?.invalidate() else groupedPagingSource?.invalidate()
    }

    fun loadGroups(key: Int) {
        viewModelScope.launch(dispatcher) {
            // Calls the source directly as a Refresh with key as the page key, a load size of 20
            // and no placeholders. A null source or any result other than Page leaves groups
            // unchanged.
            val result = groupedPagingSource?.load(PagingSource.LoadParams.Refresh(key, 20, false))
            if (result is PagingSource.LoadResult.Page) {
                _groups.postValue(result.data)
                // A missing totalCount counts as 0, which makes reachedEnd true.
                reachedEnd = groupLimit >= (groupedPagingSource?.totalCount ?: 0)
                _allGroupsLoaded.postValue(reachedEnd)
            }
        }
    }

    fun checkSynced(id: String, position: Int, type: ModuleType) {
        // Uses viewModelScope's main dispatcher, so _syncStatus.value can be assigned directly.
        // Module types other than the three below do nothing.
        viewModelScope.launch {
            when (type) {
                // Each branch collects the repository flow for id. Exceptions thrown by the flow
                // go to onError, and non-Success responses go to handleErrorResponse.
                ModuleType.Work -> repository.findWorkOrders(id)
                    .catch { onError(it) }
                    .collect { response ->
                        if (response is KmmDataResponse.Success) {
                            // Only the first result is checked. If isSynced is null or false, the
                            // status is left as it was.
                            if ((response.data as PagedResponse<*>).results.isNotEmpty()) {
                                val results = (response.data as PagedResponse<*>).results
                                val order = results.firstOrNull() as WorkOrder?
                                if (order != null && order.isSynced == true) {
                                    _syncStatus.value = Pair(position, true)
                                }
                            }
                        } else {
                            handleErrorResponse(response)
                        }
                    }

                ModuleType.PMTask -> repository.findPmTasks(id)
                    .catch { onError(it) }
                    .collect { response ->
                        if (response is KmmDataResponse.Success) {
                            // Same check as the work order branch, applied to the first PMTask.
                            if ((response.data as PagedResponse<*>).results.isNotEmpty()) {
                                val results = (response.data as PagedResponse<*>).results
                                val task = results.firstOrNull() as PMTask?
                                if (task != null && task.isSynced == true) {
                                    _syncStatus.value = Pair(position, true)
                                }
                            }
                        } else {
                            handleErrorResponse(response)
                        }
                    }

                ModuleType.Inspection -> repository.findInspections(id)
                    .catch { onError(it) }
                    .collect { response ->
                        if (response is KmmDataResponse.Success) {
                            // Same check, applied to the first Inspection.
                            if ((response.data as PagedResponse<*>).results.isNotEmpty()) {
                                val results = (response.data as PagedResponse<*>).results
                                val inspection = results.firstOrNull() as Inspection?
                                if (inspection != null && inspection.isSynced == true) {
                                    _syncStatus.value = Pair(position, true)
                                }
                            }
                        } else {
                            handleErrorResponse(response)
                        }
                    }

                else -> Unit
            }
        }
    }

    /**
     * Error is passed to onError, and ErrorWithMessage is logged and shown. Every other kind,
     * including Success, is ignored.
     */
    fun handleErrorResponse(response: KmmDataResponse<*>) {
        when (response) {
            is KmmDataResponse.Error -> {
                onError(response.exception)
            }

            is KmmDataResponse.ErrorWithMessage -> {
                AppLogger.logError("Error in fetching Task List : ${response.message}")
                ErrorNotifier.show(response.message)
            }

            else -> Unit
        }
    }

    /**
     * Shows e.message, which may be null.
     */
    fun onError(e: Throwable) {
        AppLogger.logException(e, "Error in fetching Task List")
        ErrorNotifier.show(e.message)
    }

    fun onFilterUpdated() {
        AppLogger.logDebug("filterUpdate")
        // Unlike refresh, this picks the source by whether a building is selected rather than by
        // the ungrouped flag.
        if (selectedBuilding() != null) listPagingSource?.invalidate() else groupedPagingSource?.invalidate()
    }

    /**
     * Pager calls this factory whenever it needs a new source, for example after invalidate. Each
     * new source gets the current building ids, module counts and search input. The first load
     * asks for 1 item and later pages ask for 20. cachedIn shares the loaded pages across
     * collectors for the ViewModel's lifetime.
     */
    fun pagingFlow() = Pager(PagingConfig(pageSize = 20, initialLoadSize = 1)) {
        val source = createPagingSource()
        source.buildingIds = BuildingSelection.selectedIds()
        source.moduleCounts = selectionState.moduleCounts
        source.searchQuery = searchInput
        source
    }.flow.cachedIn(viewModelScope)

    /**
     * Subclasses override this to switch to the alternate filter key used for both the load and
     * the store.
     */
    open fun usesAlternateFilter() = false

    abstract fun moduleType(): ModuleType

    abstract fun createPagingSource(): TaskPagingSource<ContentType, Params>
}
