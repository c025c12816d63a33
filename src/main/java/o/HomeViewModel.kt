package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.core.domain.config.PermissionsManager
import com.branedex.kmm.core.domain.config.Screen
import com.branedex.kmm.core.domain.usecase.pmtask.CountPmTasksUseCase
import com.branedex.kmm.core.domain.usecase.refresh.SetLastRefreshTime
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.domain.usecase.workorder.CountWorkOrdersUseCase
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.data.offline.OfflineRepository
import com.branedex.kmm.network.service.KmmDataResponse
import common.WorkItemsView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import shared.SelectedBuildings
import timber.log.Timber

/**
 * The home dashboard's view model: the current user and whether it may create work orders, the
 * count of each task list that the dashboard opens (the user's work orders and PM tasks, through the
 * count use cases), the changes waiting for the sync, online or offline, and the time of the last
 * refresh.
 */
class HomeViewModel(
    private val getCurrentUser: GetCurrentUserUseCase,
    private val countWorkOrders: CountWorkOrdersUseCase,
    private val countPmTasks: CountPmTasksUseCase,
    private val setLastRefreshTime: SetLastRefreshTime,
    private val offlineRepository: OfflineRepository,
    private val connectivity: GetUserConnectivityProfile,
    private val dispatcherContext: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    private val tag = "HomeViewModel"
    private val currentUser = MutableLiveData<CurrentUser?>()
    private val dataLoaded = MutableLiveData<Boolean>()
    private val error = MutableLiveData<String>()
    private val localLastRefreshTime = MutableLiveData<Long>()
    private val taskCounts = WorkItemsView.entries.filter { it != WorkItemsView.Default }
        .associateWith { MutableLiveData<Int?>() }
    private var userId: String? = null
    private var loadJob: Job? = null

    val user: LiveData<CurrentUser?> = currentUser
    val canCreateRequests: LiveData<Boolean> = dataLoaded
    val errorMessage: LiveData<String> = error
    val lastRefreshTime: LiveData<Long> = localLastRefreshTime

    init {
        homeTaskCounts()
        pendingSyncCount()
    }

    /** The count shown on the tile of [view]; null while it loads. */
    fun count(view: WorkItemsView): LiveData<Int?> = taskCounts.getValue(view)

    /** Online or offline: the screen shows its offline banner while offline. */
    fun connectivityProfile(): ConnectivityProfile = connectivity()

    /** Reloads the user and every count, as the dashboard's refresh does. */
    fun refresh() = loadHomeData()

    // Observes the sync error count of the local store.
    private fun homeTaskCounts() {
        viewModelScope.launch {
            // Every emission of the count starts a full reload, each in its own coroutine, which
            // first cancels and awaits the reload before it.
            offlineRepository.getAllSyncErrorsCount().flow.collect {
                loadHomeData()
            }
        }
    }

    // The changes stored offline and not yet sent are the pending-sync tile.
    private fun pendingSyncCount() {
        viewModelScope.launch {
            offlineRepository.offlineEntriesCount().flow.collect {
                taskCounts.getValue(WorkItemsView.PendingSync).postValue(it.toInt())
            }
        }
    }

    // Loads the home screen data and, when no user is held yet, the current user and its flags.
    private fun loadHomeData() {
        val previous = loadJob
        loadJob = viewModelScope.launch(dispatcherContext) {
            previous?.cancelAndJoin()
            try {
                Timber.tag(tag).d("fetchHomeViewModelData=${currentUser.value}")
                val success = setLastRefreshTime.invoke(Screen.HOME)
                // The user is only read while none is held, so later reloads skip this block.
                if (userId == null) {
                    val user = getCurrentUser()
                    dataLoaded.postValue(PermissionsManager.canCreateWorkOrders(user))
                    currentUser.postValue(user)
                    userId = user.id
                }
                // Task counts reload on every call, even when the user is already held.
                loadTaskCounts()
                localLastRefreshTime.postValue(success.data)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // Any exception ends the reload here; values set before the failure stay in place.
                Timber.tag(tag).e(ex, "Error in loading Task Counts")
                error.postValue(ex.message ?: ex.toString())
            }
        }
    }

    private suspend fun loadTaskCounts() {
        for ((view, count) in taskCounts) {
            if (view == WorkItemsView.PendingSync) continue
            count.postValue(countOf(view))
        }
    }

    /**
     * The user's work orders and PM tasks that the list of [view] shows: open ones of every
     * priority for all tasks, urgent work orders, tasks due within the day, completed ones, and new
     * work orders that the user has not acknowledged yet.
     */
    private suspend fun countOf(view: WorkItemsView): Int? {
        val assignee = userId?.let { mutableListOf(it) }
        // The buildings chosen on the property screen scope every count; none chosen means all.
        val buildings = SelectedBuildings.ids().takeIf { it.isNotEmpty() }
        val workOrders = WorkOrderParams().apply {
            this.assignee = assignee
            buildingIds = buildings?.toMutableList()
            priority = Priority.all.toMutableList()
            limit = 1
        }
        var pmTasks: PmTaskParams? = PmTaskParams().apply {
            this.assignee = assignee
            buildingIds = buildings?.toMutableList()
            limit = 1
        }
        when (view) {
            WorkItemsView.Urgent -> {
                workOrders.priority = mutableListOf(Priority.URGENT)
                pmTasks = null
            }
            WorkItemsView.TodaysTasks -> {
                workOrders.dueDate = DueDate.TODAY
                pmTasks?.dueDate = DueDate.TODAY
            }
            WorkItemsView.DueToday -> {
                workOrders.dueDate = DueDate.TODAY
                pmTasks = null
            }
            WorkItemsView.Completed -> {
                workOrders.status = listOf(Status.COMPLETED)
                pmTasks?.status = listOf(Status.COMPLETED)
            }
            WorkItemsView.AcknowledgementNeeded -> {
                workOrders.status = listOf(Status.NEW)
                pmTasks = null
            }
            else -> Unit
        }
        val orders = countWorkOrders(workOrders).countOrNull(view) ?: return null
        val tasks = pmTasks?.let { countPmTasks(it).countOrNull(view) ?: return null } ?: 0
        return orders + tasks
    }

    // A reload that a newer one cancelled ends at its failed count: that is no error to show.
    private suspend fun KmmDataResponse<Int>.countOrNull(view: WorkItemsView): Int? = when (this) {
        is KmmDataResponse.Success -> data
        is KmmDataResponse.Error -> {
            currentCoroutineContext().ensureActive()
            Timber.tag(tag).e(exception, "Error in fetching $view counts")
            error.postValue(exception.message ?: exception.toString())
            null
        }
        is KmmDataResponse.ErrorWithMessage -> {
            currentCoroutineContext().ensureActive()
            Timber.tag(tag).e("Error in fetching $view counts: $message")
            error.postValue(message)
            null
        }
    }
}
