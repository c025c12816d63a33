/*
 * Loads PMTask results for a filter one page at a time and exposes the list and a has-more flag as
 * form state. search resets paging, hands the filter to write(filter) and requests the first page.
 * loadMore takes its filter from currentParams() and requests the next offset. Each page comes
 * from containerIdScope.fetchPage inside viewModelScope. The callers and the collector share
 * isLoading, reachedEnd and offset.
 */
package o

import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SaveToLocalDbScope(
    getFilterUseCase: GetFilterUseCase,
    private val containerIdScope: ContainerIdScope
) : SaveToRealmScopeDefaultImpls<PMTask, PmTaskParams>(
    getFilterUseCase, containerIdScope
) {

    companion object {
        /**
         * Step added to offset after each non-empty page.
         */
        const val PAGE_SIZE: Int = 20
    }

    private val _items = MutableFormState<List<PMTask>>(arrayListOf())
    val items: FormState<List<PMTask>> = _items

    private val _hasMore = MutableFormState(false)
    val hasMore: FormState<Boolean> = _hasMore

    var isLoading = false
        private set

    var reachedEnd = false
        private set
    /**
     * Passed to fetchPage as its page argument and grows by PAGE_SIZE, so requests go 0, 20, 40.
     */
    private var offset = 0

    private var lastQuery: String? = null

    private var loadJob: Job? = null

    override fun read() = ModuleType.PMTask

    override fun write(): CountsUseCaseModule<PMTask, PmTaskParams> {
        this.useCaseModule = PmTaskUseCaseModule()
        return useCaseModule!!
    }

    fun search(filter: PmTaskFilter) {
        lastQuery = filter.query
        write(filter)
        // Resetting offset and both flags lets a new search run even after the previous one
        // reached the end.
        offset = 0
        isLoading = false
        reachedEnd = false
        loadPage(filter, offset)
    }

    fun loadMore() {
        val filter = currentParams() ?: return
        // Skips a request while one is loading or once the last page is known.
        if (isLoading || reachedEnd) return
        loadPage(filter, offset)
    }

    // Only one page request runs at a time; a new one starts once the previous job has completed.
    private fun loadPage(filter: PmTaskFilter, page: Int) {
        // A call made while a job is still running is dropped, not queued.
        if (loadJob?.isCompleted == false) return
        loadJob = viewModelScope.launch {
            containerIdScope.fetchPage(filter, page)
                .onStart { isLoading = true }
                .onCompletion { isLoading = false }
                .catch { t ->
                    onError(t)
                }
                .collect { response ->
                    isLoading = false
                    when (response) {
                        is KmmDataResponse.Success -> {
                            val list = response.data
                            if (response.data.results.isNotEmpty()) {
                                _items.update(list.results)
                                offset += PAGE_SIZE
                                // The end is reached once the reported total is at most offset,
                                // e.g. count 45 after three pages (offset 60).
                                write(list.count <= offset)
                            } else {
                                // An empty page also ends paging.
                                write(true)
                            }
                        }

                        else -> onError(response)
                    }
                }
        }
    }

    /**
     * Keeps hasMore the inverse of reachedEnd.
     */
    private fun write(reached: Boolean) {
        reachedEnd = reached
        _hasMore.update(!reached)
    }

}
