/*
 * Drives an equipment list screen: loadPage pulls one page from the data source into LiveData,
 * while counting and paging sources are rebuilt from shared filters and the current module state.
 * Offset and end-of-list flags persist across calls, so pages must be requested in order.
 * Selecting equipment updates both this model and the registry's ModuleState.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class EquipmentListViewModel(
    gfuc: GetFilterUseCase,
    private val dataSource: EquipmentDataSource
) : ModuleListViewModel<Equipment, EquipmentParams>(gfuc, dataSource),
    PagingSourceOwner {

    override val moduleType: ModuleType
        get() = ModuleType.Equipment

    /**
     * Written by onEquipmentSelected together with the ModuleState copy, so both hold the same id
     * or null.
     */
    val selectedEquipmentId = MutableLiveData<String?>()
    private var offset = 0
    private var isEndReached = false
    private var searchQuery: String? = null
    private var isLoading = false
    private var moduleName: String? = null

    private var loadJob: Job? = null

    private val _equipments = MutableLiveData<List<Equipment>>(ArrayList())
    val equipments: LiveData<List<Equipment>> = _equipments

    private val _endReached = MutableLiveData(false)
    val endReached: LiveData<Boolean> = _endReached

    override fun onEquipmentSelected(equipment: Equipment?) {
        selectedEquipmentId.value = equipment?.id
        (ModuleRegistry.current() as ModuleState).selectedEquipmentId.value = equipment?.id
    }

    /**
     * Builds a new source on each call, stores it in the inherited pagingSource and returns it;
     * the shared filter items are copied into a fresh ArrayList.
     */
    private fun buildCountsModule(): EquipmentPagingSource {
        val scope = this
        val module = EquipmentPagingSource(scope)
        module.sourceItems = ArrayList(SharedFilters.items())
        module.moduleCounts = (ModuleRegistry.current() as ModuleState).moduleCounts
        module.textFilter = textFilter
        pagingSource = module
        return pagingSource!! as EquipmentPagingSource
    }

    override fun countsModule(): ModulePagingSource<Equipment, EquipmentParams> = buildCountsModule()

    // Supplies a freshly built paging source on each call.
    private class ScopeProvider(private val scope: EquipmentListViewModel) :
        () -> PageSource<Int, Equipment> {
        override fun invoke() = scope.buildCountsModule() as PageSource<Int, Equipment>
    }

    fun loadPage(search: String?, page: Int) {
        // True when no job exists (null != false) or the previous one finished, so a call made
        // while a load runs is dropped, not queued.
        if (loadJob?.isCompleted != false) {
            loadJob = viewModelScope.launch {
                // A null or empty search sends an empty id list.
                val ids = if (!search.isNullOrEmpty()) listOf(search) else emptyList()
                dataSource.load(ids, page)
                    .onStart { isLoading = true }
                    .catch { onError(it) }
                    .collect { response ->
                        isLoading = false
                        when (response) {
                            is KmmDataResponse.Success -> {
                                val result = response.data.results
                                if (result.isNotEmpty()) {
                                    // Replaces the list with this page rather than appending.
                                    _equipments.value = result
                                    offset += 20
                                    // Each non-empty page adds 20 to offset, so with a total count
                                    // of 45 the offset goes to 20, 40 and 60, and only the third
                                    // page marks the end, since 45 <= 60.
                                    isEndReached = response.data.count <= offset
                                    _endReached.value = isEndReached
                                } else {
                                    // An empty page ends the list without moving offset.
                                    isEndReached = true
                                    _endReached.value = true
                                }
                            }

                            is KmmDataResponse.Error -> onErrorResponse(response)
                            else -> {}
                        }
                    }
            }
        }
    }
}
