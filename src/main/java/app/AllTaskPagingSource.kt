/*
 * Loads pages of all-task records for the paging library, twenty at a time, with query values
 * taken from the saved filter that the base class fetches. load runs on the IO dispatcher: it
 * fetches and applies the saved filter, copies its values into the shared params object, calls the
 * use case, and maps the response to a Page or an Error. On success the total count is published
 * through setModuleCount. isLoading is true only while the request is built and run, and is reset
 * on every exit.
 */
package app

import androidx.paging.PagingSource
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class AllTaskPagingSource
    : FilterPagingSource<AllTask, AllTaskParams>() {

    private val getAllTasksUseCase: GetAllTasksUseCase by inject()

    init {
        // params is lateinit in the base class, so it must be assigned here before any load; the
        // same instance is reused for every page.
        params = AllTaskParams()
    }

    override fun moduleType() = ModuleType.Common

    override suspend fun load(pageParams: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, AllTask> =
        withContext(Dispatchers.IO) {
            try {
                val saveFilter = fetchSaveFilter()
                FilterParamsMapper.applySaveFilter(saveFilter)
                // The key is an item offset, not a page number; the first load has no key and
                // starts at 0.
                val offset = pageParams.key ?: 0

                val saveFilterData = SaveFilterMapper.fetchInfo(saveFilter, GroupBy.NONE)
                val buildingIds = saveFilterData.buildingIds
                val status = saveFilterData.statuses
                val dueDate = saveFilterData.dueDate

                isLoading = true
                val result = getAllTasksUseCase(
                    params.also {
                        it.buildingIds = buildingIds
                        it.shouldSendBuidlingIds = true
                        it.assignee = FilterParamsMapper.toPersonId(saveFilter, withOrgIds)
                        it.teamIds = FilterParamsMapper.toTeamIds(saveFilter, withOrgIds)
                        it.orgIds = FilterParamsMapper.toOrgIds(saveFilter, withOrgIds)
                        it.sort = FilterParamsMapper.toSortBy(saveFilter.sortBy)
                        it.order = FilterParamsMapper.toSortOrder(saveFilter.sortOrder)
                        it.status = status
                        // This page size must match the 20 used in the key arithmetic below;
                        // pageParams.loadSize is not used.
                        it.limit = 20
                        it.dueDate = dueDate
                        it.issueType = FilterParamsMapper.toIssueType(saveFilter)
                        it.priority = FilterParamsMapper.toPriorityBody(saveFilter)
                        it.orgCompanyIds = FilterParamsMapper.toOrgCompanyIds(saveFilter)
                        it.offset = offset
                        it.updatedSince = LastUpdatedProvider.lastUpdated()
                    }
                )

                when (result) {
                    is KmmDataResponse.Success -> {
                        setModuleCount(ModuleType.Common, result.data.count)
                        // For example, offset 40 with results gives prevKey 20 and nextKey 60, and
                        // offset 0 gives no prevKey. An empty result list ends paging forward.
                        PagingSource.LoadResult.Page(
                            data = result.data.results,
                            prevKey = if (offset == 0) null else offset - 20,
                            nextKey = if (result.data.results.isEmpty()) null else offset + 20
                        )
                    }

                    is KmmDataResponse.Error -> {
                        onErrorResponse(result)
                        PagingSource.LoadResult.Error(result.exception)
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        onErrorResponse(result)
                        PagingSource.LoadResult.Error(Exception("Error fetching All Task list: ${result.message}"))
                    }

                    else -> {
                        // This branch covers any other response type, which is reported like the
                        // errors above.
                        onErrorResponse(result)
                        PagingSource.LoadResult.Error(Exception("Error fetching All Task list"))
                    }
                }
            } catch (e: Exception) {
                // Any exception in the try block, including one from fetchSaveFilter, becomes an
                // Error result instead of propagating.
                ErrorReporter.report(e)
                PagingSource.LoadResult.Error(e)
            } finally {
                isLoading = false
            }
        }
}
