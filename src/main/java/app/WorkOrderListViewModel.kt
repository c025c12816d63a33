/*
 * Loads work orders page by page for the work module, publishing each page through workOrders and
 * the end-of-list flag through isEnd. refresh resets paging and fetches from offset 0, loadMore
 * requests the next offset, and fetch collects the service flow inside one job at a time, setting
 * isRequesting around each response. Each successful non-empty page replaces the published list
 * rather than extending it.
 */
package app

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class WorkOrderListViewModel(
    repository: GetFilterUseCase,
    private val containerScope: WorkOrderService
) : FilterableListViewModel<WorkOrder, WorkOrderParams>(repository, containerScope) {
    override fun moduleType(): ModuleType = ModuleType.Work

    override fun createItemHandler(): ListItemHandler<WorkOrder, WorkOrderParams> {
        itemHandler = WorkOrderItemHandler()
        return itemHandler as WorkOrderItemHandler
    }


    var isEndReached: Boolean = false

    var searchText: String? = null
    var isRequesting = false
    private var offset = 0

    var loadJob: Job? = null

    private val _workOrders = MutableStateFlow<List<WorkOrder>>(ArrayList())
    val workOrders: StateFlow<List<WorkOrder>> = _workOrders


    private val _isEnd = MutableStateFlow(false)
    val isEnd = _isEnd as StateFlow<Boolean>

    var isFirstPage: Boolean = true

    fun refresh(params: WorkOrderQuery) {
        searchText = params.search
        setParams(params)
        offset = 0
        isRequesting = false
        isEndReached = false
        isFirstPage = true
        // Cancelling and clearing the job lets fetch's guard accept the new request even while an
        // older page is still loading.
        loadJob?.cancel()
        loadJob = null
        fetch(params, offset)
    }

    fun loadMore() {
        val params = currentParams()
        if (params != null) {
            // Skips the call while a page is in flight or once the last page has been seen.
            if (!isRequesting && !isEndReached) {
                isFirstPage = false
                fetch(params, offset)
            }
        }
    }

    private fun fetch(params: WorkOrderQuery, offset: Int) {
        // A call made while the previous job is still running is dropped without being queued.
        if (loadJob == null || loadJob?.isCompleted == true) loadJob =
            viewModelScope.launch {
                containerScope.fetchWorkOrders(params, offset)
                    .onStart { isRequesting = true }
                    .catch {
                        isRequesting = false
                        onError(it)
                    }
                    .collect { result ->
                        isRequesting = false
                        when (result) {
                            is KmmDataResponse.Success -> {
                                if (result.data.results.isNotEmpty()) {
                                    _workOrders.value = result.data.results
                                    // the next page starts 20 items further
                                    this@WorkOrderListViewModel.offset += 20
                                    // With a count of 45, offset reaches 20, 40 and 60 over three
                                    // pages, and only the third marks the end, since 45 <= 60.
                                    updateEndState(result.data.count <= this@WorkOrderListViewModel.offset)
                                } else {
                                    // An empty result list also ends paging.
                                    updateEndState(true)
                                }
                            }

                            else -> onResponseError(result)
                        }
                    }
            }
    }

    /**
     * Keeps the flag that loadMore checks in step with the flow that observers read.
     */
    private fun updateEndState(isEnd: Boolean) {
        this.isEndReached = isEnd
        _isEnd.value = isEnd
    }


    companion object
}
