/*
 * Loads tasks page by page from the repository into a StateFlow and tracks whether the last page
 * was reached. loadNextPage checks its guards, then passes the running offset to fetchPage, which
 * collects one repository flow in viewModelScope. Each non-empty success moves offset forward and
 * recomputes the end flag, so offset, endReached and the list change only through these calls.
 */
package app

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class AllTasksViewModel(
    private val repository: TaskRepository,
    scope: ScopeProvider,
    gfuc: GetFilterUseCase
) : BaseScope<AllTask, AllTaskParams>(gfuc, scope) {

    private val _tasks = MutableStateFlow<List<AllTask>>(ArrayList())

    val tasks: StateFlow<List<AllTask>> = _tasks

    private val _endReached = MutableStateFlow(false)

    val endReachedFlow: StateFlow<Boolean> = _endReached

    override fun moduleType(): ModuleType = ModuleType.All

    fun setSortBy(sortBy: SortOption) {
        applySortBy(sortBy)
    }

    var loadJob: Job? = null
    var endReached = false
    var offset = 0
    var isLoading = false
    lateinit var query: String

    fun loadNextPage() {
        val sortBy = currentSortBy()
        // Nothing loads until a sort option is set, or while a collection is running, or after the
        // end is reached.
        if (sortBy == null || isLoading || endReached) return
        // The offset goes in as the page argument, so only a call made while offset is 0 replaces
        // the list instead of appending to it.
        fetchPage(sortBy, offset)
    }

    fun fetchPage(sortBy: SortOption, page: Int) {
        // a new load starts only when there is no earlier one or it has completed
        loadJob?.let {
            if (!it.isCompleted) return
        }
        // Errors thrown by the repository flow reach onError, and onCompletion clears isLoading on
        // both success and failure.
        loadJob = viewModelScope.launch {
            repository.fetchTasks(hasActiveFilter(), sortBy, page)
                .onStart { isLoading = true }
                .onCompletion { isLoading = false }
                .catch { onError(it) }
                .collect { response ->
                    isLoading = false
                    when (response) {
                        is KmmDataResponse.Success -> {
                            val items = response.data
                            if (items.results.isNotEmpty()) {
                                _tasks.value = if (page == 0) items.results else _tasks.value + items.results
                                // pages hold 20 items each
                                offset += 20
                                // With count 45, offset becomes 20, 40 and then 60, and only the
                                // third page sets the end flag, since 45 <= 60.
                                setEndReached(items.count <= offset)
                            } else {
                                // An empty page ends paging without moving offset.
                                setEndReached(true)
                            }
                        }

                        is KmmDataResponse.Error -> onErrorResponse(response)
                    }
                }
        }
    }

    override fun createModule(): PagingModule<AllTask, AllTaskParams> {
        cachedModule = PagingModuleImpl<AllTask, AllTaskParams>().apply {
            filter = hasActiveFilter()
        }
        return cachedModule!!
    }

    /**
     * Keeps the plain field that loadNextPage reads in step with the flow that observers collect.
     */
    private fun setEndReached(value: Boolean) {
        endReached = value
        _endReached.value = value
    }
}
