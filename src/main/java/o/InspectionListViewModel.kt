/*
 * Pages through inspections for one filter and exposes the accumulated list and an end-of-list
 * flag as state flows. loadFirst resets paging and requests offset 0. loadNext requests the next
 * offset unless a load is running or the end was reached. loadPage runs one repository flow at a
 * time in viewModelScope. Each non-empty successful page replaces the list (at offset 0) or is
 * appended to it, and advances the offset by 20. Failures go to onError or handleResponse.
 */
package o

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InspectionListViewModel(
    gfuc: GetFilterUseCase,
    private val repository: InspectionRepository
) : FilterListViewModel<Inspection, InspectionParams>(gfuc, repository) {
    override val moduleType: ModuleType
        get() = ModuleType.Inspection

    override fun createUseCase(): UseCaseModule<Inspection, InspectionParams> {
        useCase = InspectionsUseCase()
        return useCase as InspectionsUseCase
    }

    private val _inspections = MutableStateFlow<List<Inspection>>(mutableListOf())
    val inspections: StateFlow<List<Inspection>> = _inspections

    private val _endReached = MutableStateFlow(false)
    val endReached: StateFlow<Boolean> = _endReached

    /**
     * Set to true when the repository flow starts, and back to false on its first emission or on
     * an error.
     */
    var isLoading = false

    var loadJob: Job? = null

    private var currentFilterName: String? = null

    /**
     * This is an item offset, not a page index. It starts at 0, grows by 20 for each non-empty
     * page, and is what loadNext passes as page.
     */
    private var currentPage: Int = 0

    /**
     * Plain mirror of _endReached, so that loadNext can read the flag synchronously.
     */
    var isEndReachedValue: Boolean = false


    /**
     * Starts a fresh listing: page offset and end flag reset before page 0 is requested. Resetting
     * cancels a running loadJob so that page 0 of the new filter is always requested.
     */
    fun loadFirst(filter: ListFilter) {
        currentFilterName = filter.name
        updateFilter(filter)
        // Cleared before loadJob is cancelled, because a cancelled load may stop before its
        // collect resets the flag.
        isLoading = false
        currentPage = 0
        isEndReachedValue = false
        loadJob?.cancel()
        loadJob = null
        loadPage(filter, currentPage)
    }

    fun loadNext() {
        val currentFilter = currentFilter() ?: return
        // A no-op while a load runs or after the last page. Without a filter chosen by loadFirst,
        // nothing is requested.
        if (isLoading || isEndReachedValue) return
        loadPage(currentFilter, currentPage)
    }

    private fun loadPage(filter: ListFilter, page: Int) {
        // only one request at a time; a new one starts once the previous job has completed
        if (loadJob != null && loadJob?.isCompleted != true) return
        loadJob = viewModelScope.launch {
            repository.getInspections(filter, page)
                .onStart {
                    isLoading = true
                }
                .catch { e ->
                    isLoading = false
                    onError(e)
                }
                .collect { response ->
                    isLoading = false
                    if (response is KmmDataResponse.Success) {
                        val inspections = response.data
                        if (inspections.results.isNotEmpty()) {
                            // Offset 0 occurs only in the first request after loadFirst, so that
                            // response replaces any earlier list; later offsets append to it.
                            _inspections.value = if (page == 0) inspections.results else _inspections.value + inspections.results
                            currentPage += 20
                            // For example, with count 45 the offsets 20 and 40 keep the end false,
                            // and the third page moves currentPage to 60, so 45 <= 60 marks the
                            // end.
                            setEndReached(inspections.count <= currentPage)
                        } else {
                            // An empty page ends paging even if count suggests more items.
                            setEndReached(true)
                        }
                    } else if (response is KmmDataResponse.Error) {
                        // On an error response, the list and currentPage stay as they were, so
                        // loadNext retries the same offset.
                        handleResponse(response)
                    }
                }
        }
    }

    private fun setEndReached(value: Boolean) {
        isEndReachedValue = value
        _endReached.value = value
    }

}
