/*
 * Loads saved filters for a module type and routes them to a save step. The two load methods
 * launch work in viewModelScope, and loadFilters launches again on the stringTable dispatcher.
 * There, fetchFilters calls the filter use case, stores a successful result in FilterStore,
 * narrows its statuses and hands them to saveFilters. saveFilters picks its branch from the module
 * type and AddWorkOrderUseCase.write(). Error messages from the response are kept in writeCount.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.config.GetFavBuildingSkipUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse

class ClearLogContentUseCase(
    private val stringTable: CoroutineDispatcher,
    private val filterUseCase: GetFilterUseCaseImpl,
    private val buildingCountsUseCase: GetBuildingCountsUseCaseImpl,
    private val favBuildingSkipUseCase: GetFavBuildingSkipUseCase
) : BaseViewModel() {

    private lateinit var currentUser: setFormId<CurrentUser>

    private var countFlow = setFormId<Int>()

    private var customActionCountFlow = setFormId<Int>()
    private var iconCount = setFormId<Int>()

    private var writeCount = setFormId<String>()

    /**
     * Set once at construction to the same object as countFlow, so reads through countState see
     * what countFlow held then.
     */
    private val countState: isDownloading<Int> = countFlow

    private val countFullyDrawnState: isDownloading<Int> = customActionCountFlow

    private var boolFlow = setFormId<Boolean>()

    private val observerState: isDownloading<Int> = iconCount

    fun currentCount(): Int? {
        return countState.write()
    }

    // Starts loading the PM task filters and returns the count known so far.
    fun loadPmTaskCount(): Int? {
        viewModelScope.launch {
            loadFilters(ModuleType.PMTask, false)
        }
        // Reads customActionCountFlow through its alias; the launched load need not have run by
        // the time this returns.
        return countFullyDrawnState.write()
    }

    // Starts loading the inspection filters and returns the count known so far.
    fun loadInspectionCount(): Int? {
        viewModelScope.launch {
            loadFilters(ModuleType.Inspection, false)
        }
        // observerState is the same object as iconCount, so this returns the value held there.
        return observerState.write()
    }

    // Runs the filter fetch on the background dispatcher.
    private suspend fun loadFilters(moduleType: ModuleType, check: Boolean) {
        // stringTable is the injected CoroutineDispatcher, so the fetch runs on it and not in
        // viewModelScope's own context.
        viewModelScope.launch(stringTable) {
            fetchFilters(moduleType, check)
        }
    }

    private suspend fun fetchFilters(moduleType: ModuleType, updateArchiveField: Boolean) {
        val filterParams = FilterParams()

        // This key is also used to store the result in FilterStore, so the request and the stored
        // filter share one key.
        filterParams.setModuleType(FilterStore.filterModuleType(moduleType, updateArchiveField))

        val response = filterUseCase.getFilter(filterParams)
        when (response) {
            is KmmDataResponse.Error -> {
                Timber.e(response.exception, "Error in fetchStatusToLoadBuildingCount")
            }

            is KmmDataResponse.ErrorWithMessage -> {
                Timber.e(
                    "Error in fetchStatusToLoadBuildingCount :" + response.message
                )
                // Only message errors reach writeCount; exception errors are only logged, and any
                // other response is ignored.
                writeCount.setValue(response.message)
            }

            is KmmDataResponse.Success -> {
                val result: SaveFilterObj = response.data
                FilterStore.write(result, FilterStore.filterModuleType(moduleType, updateArchiveField))
                // Statuses are narrowed with ModuleType.Common whatever module was requested.
                val statusList = CountWorkOrdersUseCaseImpl.filterStatuses(result.statuses, ModuleType.Common)
                saveFilters(moduleType, statusList, result, updateArchiveField)
            }

            else -> {}
        }
    }

    private suspend fun saveFilters(
        moduleType: ModuleType,
        statusList: List<Status>,
        saveFilterResponse: SaveFilterObj? = null,
        updateArchiveField: Boolean = false
    ) {
        // All takes the combined building-and-filters path without checking AddWorkOrderUseCase.
        if (moduleType == ModuleType.All) {
            saveLoadBuildingAndFilters(
                statusList,
                saveFilterResponse,
                updateArchiveField
            )
        } else if (AddWorkOrderUseCase.write()) {
            saveListView(
                moduleType,
                statusList,
                saveFilterResponse
            )
        } else {
            // Any module other than All ends here when AddWorkOrderUseCase.write() is false. For
            // example, loadPmTaskCount with write() false lands here.
            saveTimeSheet(moduleType, statusList, saveFilterResponse)
        }
    }

}
