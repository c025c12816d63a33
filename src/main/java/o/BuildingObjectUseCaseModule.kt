/*
 * Loads pages of inspections through the injected GetInspectionListUseCase on Dispatchers.IO,
 * keeping isLoading true until the call ends either way. Each load saves the current filter and
 * normalises it with ReSaveAllFilters. It copies the filter's fields into the shared
 * InspectionParams, and GetWorkflowUseCase.configure adds statuses, names and the page offset. A
 * successful response updates the inspection count and becomes a page; failed responses and thrown
 * exceptions become LoadResult.Error instead of propagating.
 */
package o

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

internal class BuildingObjectUseCaseModule :
    BuildingCountsUseCaseModule<Inspection, InspectionParams>() {
    override fun moduleType() = ModuleType.Inspection

    init {
        // Every load mutates this one InspectionParams in place, so its sort, order, due date,
        // issue type, priority and company fields are overwritten each time rather than rebuilt.
        objectParams = InspectionParams()
    }

    private val inspectionUseCase: GetInspectionListUseCase by inject()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Inspection> {
        return withContext(Dispatchers.IO) {
            try {
                isLoading = true
                val selectedFilter = getSaveFilter()
                // The filter is saved under a key built from moduleType() and moduleId before any
                // request, so it is stored even when the fetch later fails.
                SaveFilterDb.save(selectedFilter, SaveFilterDb.filterKey(moduleType(), moduleId))
                val reSavedFilter = ReSaveAllFilters.reSave(selectedFilter, GroupBy.NONE)
                val filterModuleNames = reSavedFilter.names
                val filterStatuses = reSavedFilter.statuses
                val filterDueDate = reSavedFilter.dueDate

                // A null key marks the first load and starts at offset 0.
                val pageIndex = params.key ?: 0
                val moduleParams = (objectParams as InspectionParams).apply {
                    sort = SaveFilterDb.sortOf(selectedFilter.sortBy)
                    order = SaveFilterDb.orderOf(selectedFilter.sortOrder)
                    dueDate = filterDueDate
                    issueType = SaveFilterDb.issueTypeOf(selectedFilter)
                    priority = SaveFilterDb.priorityOf(selectedFilter)
                    orgCompanyIds = SaveFilterDb.orgCompanyIdsOf(selectedFilter)
                }
                GetWorkflowUseCase.configure(
                    moduleParams, filterStatuses, selectedFilter, filterModuleNames, pageIndex
                )
                val response = inspectionUseCase(moduleParams)
                when (response) {
                    is KmmDataResponse.Success -> {
                        val data = response.data
                        updateCount(ModuleType.Inspection, data.count)
                        val inspectionList = data.results
                        // Keys are item offsets that move in steps of 20
                        val prevOffset =
                            if (pageIndex == 0) null else pageIndex - 20
                        // Example: key 40 gives prevKey 20 and nextKey 60, while an empty result
                        // list sets nextKey to null, which ends forward paging.
                        val nextOffset =
                            if (data.results.isNotEmpty()) pageIndex + 20 else null
                        return@withContext LoadResult.Page(
                            nextKey = nextOffset, prevKey = prevOffset, data = inspectionList
                        )
                    }

                    else -> {
                        return@withContext LoadResult.Error(
                            ResponseError.toThrowable(
                                errorOf(response),
                                "Error fetching building list"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions are recorded and returned as a load error instead of rethrown, and
                // the finally block still clears isLoading.
                Logger.recordException(e)
                return@withContext LoadResult.Error(e)
            } finally {
                isLoading = false
            }
        }
    }
}
