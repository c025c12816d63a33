/*
 * Loads pages of equipment for the Paging library, driven by the current search or barcode text.
 * Each load reads the saved filter and stores it under the Equipment module key. It then writes
 * the filter, sort, assets, buildings and search values into the shared params object and calls
 * the injected list use case. handleResponse turns that result into a page whose keys step by 20.
 * If neither search text nor barcode text is set, no request is made.
 */
package o

import kotlinx.coroutines.Dispatchers

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.usecase.equipment.GetEquipmentListUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Receives the first result of a barcode search when that search returns any items.
 */
class EquipmentPagingSource(
    private var module: BarcodeMatchListener

): ObjectPagingSource<Equipment, EquipmentParams>() {

    /**
     * Called as a function with the params and returns a KmmDataResponse.
     */
    private val pages: GetEquipmentListUseCase by inject()

    override fun moduleType(): ModuleType {
        return ModuleType.Equipment
    }

    init {
        // load casts params back to EquipmentParams, so it must keep that type.
        this.params = EquipmentParams()
    }

    override suspend fun load(loadParams: LoadParams<Int>): LoadResult<Int, Equipment> {
        // Runs the load on Dispatchers.IO; isLoading and the saved filter are
        // updated inside that context.
        return withContext(Dispatchers.IO) {
            try {
                isLoading = true
                val savedFilter = getSavedFilter()
                // The filter is stored before the request, so it is kept even when the request
                // later fails.
                SavedFilterStore.save(
                    savedFilter,
                    SavedFilterStore.filterKey(
                        ModuleType.Equipment,
                        filterScope
                    )
                )

                // The key is an item offset, and the first load starts at 0.
                val currentPage = loadParams.key ?: 0
                val statusList: List<Status> = CountWorkOrdersUseCaseImpl.statusesFor(
                    savedFilter.getStatuses(),
                    ModuleType.Equipment
                )

                // apply changes the shared params object in place, so a value set by an earlier
                // load stays unless a later load sets it again.
                val localParams = (params as EquipmentParams).apply {
                    setSort(
                        SavedFilterStore.toSortBy(savedFilter.getSortBy(), ModuleType.Equipment)
                    )
                    setOrder(SavedFilterStore.toSortOrder(savedFilter.getSortOrder()))
                    setAssetId(SavedFilterStore.assetIds(savedFilter))
                    setBuildingIds(SavedFilterStore.buildingIds(getCurrentUser()))

                    if (!ReadingParams.searchText().isNullOrEmpty()) {
                        setSearchText(ReadingParams.searchText())
                    }

                    // A barcode search needs both barcode text and the enabled flag, and
                    // handleResponse checks the same pair before reporting a match.
                    if (!ReadingParams.barcodeText().isNullOrEmpty() && AuthImpersonateUseCase.isBarcodeSearchEnabled()) {
                        setBarcodeSearchText(ReadingParams.barcodeText())
                        //set bar code param
                        setBarCodeIncludeParam(true)
                    }
                }

                GetWorkflowUseCase.applyFilter(localParams, statusList, savedFilter, pageSize, currentPage)

                // This check runs after applyFilter, so it sees the params as they will be sent.
                if (localParams.getSearchText().isNullOrEmpty() && localParams.getBarcodeSearchText().isNullOrEmpty()) {
                    return@withContext emptyPage()
                }

                val response = pages(localParams)
                return@withContext handleResponse(response, currentPage)

            } catch (e: Exception) {
                // The exception is logged and returned as LoadResult.Error rather than rethrown.
                ErrorLogger.log(e)
                LoadResult.Error(e)
            } finally {
                // Runs on the early empty-page return, on success and on errors alike.
                isLoading = false
            }
        }
    }

    private fun handleResponse(
        response: KmmDataResponse<*>,
        currentPage: Int,
    ): LoadResult<Int, Equipment> {
        return when (response) {
            is KmmDataResponse.Success<*> -> {
                // Unchecked cast, so a Success carrying another payload type fails here and the
                // exception reaches the catch in load.
                val equipmentResponse = response.getData() as PagedResponse<Equipment>
                val datalist = equipmentResponse.getResults()
                // Uses the total count from the response, not the size of this page.
                updateModuleCount(ModuleType.Equipment, equipmentResponse.getCount())

                if (!ReadingParams.barcodeText().isNullOrEmpty() && AuthImpersonateUseCase.isBarcodeSearchEnabled() && datalist.isNotEmpty()) {
                    module.onBarcodeMatch(datalist.first())
                }

                // Keys move by 20 items, so key 40 gives prevKey 20 and nextKey 60, and key 0
                // gives no prevKey; an empty result sets nextKey to null and ends forward paging.
                val prevPage: Int? = if (currentPage == 0) null else currentPage - 20
                val nextPage: Int? = if (equipmentResponse.getResults().isEmpty()) null else currentPage + 20

                LoadResult.Page(
                    data = datalist,
                    prevKey = prevPage,
                    nextKey = nextPage
                )
            }
            else -> {
                // Any response other than Success becomes a throwable carrying this message.
                val error = ResponseError.toThrowable(
                    responseError(response),
                    "Error fetching equipment list"
                )
                LoadResult.Error(error)
            }
        }
    }
}
