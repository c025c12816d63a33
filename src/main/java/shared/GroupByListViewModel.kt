package shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCase
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.common.HasBuilding
import com.branedex.kmm.core.interfaces.data.common.HasDueDate
import com.branedex.kmm.core.interfaces.data.common.HasStatus
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The task list's view model (GroupByContentListFragment): one module's items (work orders, PM
 * tasks, inspections or equipment) loaded page by page from the server, in the buildings chosen on
 * the property screen, grouped by the list's GroupBy; refresh starts the list again and an empty
 * result shows the empty view. The list's saved filter (statuses, priorities, due date, sort and
 * grouping, kept per module by the filter use cases) narrows and orders what the server sends.
 */
open class GroupByListViewModel<ContentType : BusinessObject, Params : ObjectParams<ContentType>>(
    private val listUseCase: GetPageableUseCase<ContentType, Params>,
    private val connectivity: GetUserConnectivityProfile,
    private val moduleType: ModuleType,
    private val newParams: () -> Params,
    private val getFilter: GetFilterUseCase,
    private val saveFilter: SaveFilterUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** The list's screen state that the fragment watches: search keyword, refresh, open panels. */
    class ListState {
        val keyword = MutableLiveData<String>()
        val isRefreshing = MutableLiveData<Boolean>()
        val filterOpen = MutableLiveData<Boolean>()
        val sortOpen = MutableLiveData<Boolean>()
    }

    val listState = ListState()

    private val loading = MutableLiveData<Boolean>()
    private val empty = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()
    private val loaded = MutableLiveData<List<ContentType>>()
    private val grouped = MutableLiveData<Map<String, List<ContentType>>>()
    private val filter = MutableLiveData<SaveFilterObj?>()
    private var loadJob: Job? = null
    private var total = Int.MAX_VALUE

    val isLoading: LiveData<Boolean> = loading
    val isEmpty: LiveData<Boolean> = empty
    val errorMessage: LiveData<String> = error
    val items: LiveData<List<ContentType>> = loaded
    /** The loaded items by group title, in the order the groups first appear. */
    val groups: LiveData<Map<String, List<ContentType>>> = grouped
    val savedFilter: LiveData<SaveFilterObj?> = filter

    var pageSize = 20
    var groupBy: GroupBy = GroupBy.NONE

    val isOnline: Boolean
        get() = connectivity() == ConnectivityProfile.ONLINE

    fun moduleType(): ModuleType = moduleType

    /** Forgets what was loaded, so the next page asked for is the first. */
    fun reset() {
        loadJob?.cancel()
        loadJob = null
        total = Int.MAX_VALUE
        loaded.value = emptyList()
        grouped.value = emptyMap()
    }

    /** Reads the module's saved filter; the list then loads its first page with it. */
    fun loadSavedFilter() {
        viewModelScope.launch(dispatcher) {
            val response = getFilter.getFilter(FilterParams().apply { moduleType = this@GroupByListViewModel.moduleType })
            if (response is KmmDataResponse.Success) filter.postValue(response.data)
            listState.isRefreshing.postValue(true)
        }
    }

    /** Saves [saveFilterObj] as the module's filter and loads the list again with it. */
    fun applyFilter(saveFilterObj: SaveFilterObj) {
        filter.value = saveFilterObj
        viewModelScope.launch(dispatcher) {
            saveFilter.saveFilter(FilterParams().apply {
                moduleType = this@GroupByListViewModel.moduleType
                this.saveFilterObj = saveFilterObj
            })
        }
        refresh()
    }

    /** Clears the list and loads its first page again. */
    fun refresh() {
        reset()
        loadPage(0)
    }

    /**
     * Loads the page that starts at [offset] (the number of rows already shown) and adds it to the
     * list; nothing happens while a page is loading or when every item is there.
     */
    fun loadPage(offset: Int) {
        if (loadJob?.isActive == true || offset >= total) return
        loading.value = true
        filter.value?.groupBy?.let { groupBy = GroupBy.getByName(it) }
        loadJob = viewModelScope.launch(dispatcher) {
            val params = newParams().apply {
                this.offset = offset
                limit = pageSize
                groupBy = this@GroupByListViewModel.groupBy
                SelectedBuildings.ids().takeIf { it.isNotEmpty() }?.let { buildingIds = it.toMutableList() }
                listState.keyword.value?.takeIf { it.isNotEmpty() }?.let { nameLike = it }
                filter.value?.let { applyTo(this, it) }
            }
            when (val response = listUseCase(params)) {
                is KmmDataResponse.Success -> {
                    total = response.data.count
                    val all = (if (offset == 0) emptyList() else loaded.value.orEmpty()) + response.data.results
                    loaded.postValue(all)
                    grouped.postValue(all.groupBy { groupTitle(it) })
                    empty.postValue(all.isEmpty())
                }
                is KmmDataResponse.Error -> error.postValue(response.exception.message ?: response.exception.toString())
                is KmmDataResponse.ErrorWithMessage -> error.postValue(response.message)
            }
            loading.postValue(false)
            listState.isRefreshing.postValue(false)
        }
    }

    private fun applyTo(params: Params, saved: SaveFilterObj) {
        saved.statuses?.takeIf { it.isNotEmpty() }?.let { statuses -> params.status = statuses.map { Status.getStatusByName(it) } }
        saved.priority?.takeIf { it.isNotEmpty() }?.let { weights -> params.priority = weights.map { Priority.getByWeight(it) } }
        saved.sortBy?.let { params.sort = SortBy.getByName(it) }
        saved.sortOrder?.let { order -> params.order = SortOrder.entries.firstOrNull { it.key == order || it.name == order } ?: SortOrder.ASCENDING }
        saved.dueDate?.let { dueDate ->
            when (params) {
                is WorkOrderParams -> params.dueDate = dueDate
                is PmTaskParams -> params.dueDate = dueDate
                is InspectionParams -> params.dueDate = dueDate
            }
        }
    }

    private fun groupTitle(item: ContentType): String = when (groupBy) {
        GroupBy.NONE -> ""
        GroupBy.STATUS -> (item as? HasStatus)?.status.orEmpty()
        GroupBy.TARGET_COMPLETION -> (item as? HasDueDate)?.dueDate?.take(10).orEmpty()
        GroupBy.PROPERTY -> (item as? HasBuilding)?.building?.name.orEmpty()
    }
}
