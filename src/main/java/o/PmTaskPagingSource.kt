/*
 * Loads pages of PM tasks for a paged list. Each load runs on a background dispatcher, reads the
 * saved filter, writes it into the shared PmTaskParams and calls the list use case. It then
 * returns a page keyed by item offset, or a Failure. The use case is resolved through Koin on
 * first use, and later loads reuse it. On success, the total count is reported to the base class,
 * and isLoading is cleared after every attempt.
 */
package o

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class PmTaskPagingSource : ModulePagingSource<PMTask, PmTaskParams>() {
    private val useCaseLazy: Lazy<*>

    init {
        // SYNCHRONIZED mode lets concurrent first loads resolve the use case only once.
        // objectParams is created here and is then overwritten field by field on every load.
        useCaseLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PmTaskListUseCaseProvider(this))
        objectParams = PmTaskParams()
    }

    override fun moduleType(): ModuleType {
        return ModuleType.PMTask
    }

    override suspend fun loadPage(request: PageSource.LoadRequest<Int>): PageSource.LoadOutcome<Int, PMTask> {
        return ContextRunner.runIn(WorkerDispatchers.background()) {
            try {
                val filter = loadSavedFilter() as SaveFilterObj
                FilterMapper.prepare(filter, FilterMapper.configFor(ModuleType.PMTask, filterKey))
                val selection = FilterSelectionReader.selectionOf(filter, GroupBy.NONE)
                val ids = selection.ids
                val statuses = selection.statuses
                val dueDate = selection.dueDate
                // A null load key means the first page, so the offset starts at 0.
                var offset = request.loadKey() ?: 0

                val taskParams = objectParams as PmTaskParams
                taskParams.sort = FilterMapper.invokeIndirect(
                    arrayOf<Any?>(FilterMapper, filter.sortBy),
                    -153196184,
                    153196190,
                    System.currentTimeMillis().toInt()
                ) as SortBy
                taskParams.order = FilterMapper.orderOf(filter.sortOrder)
                taskParams.dueDate = dueDate
                taskParams.issueType = FilterMapper.issueTypesOf(filter)
                taskParams.priority = FilterMapper.prioritiesOf(filter)
                taskParams.orgCompanyIds = FilterMapper.companyIdsOf(filter)
                GetWorkflowUseCase.applyFilters(taskParams, statuses, filter, ids, offset)

                val response = pmTaskListUseCase().invoke(taskParams)
                if (response is KmmDataResponse.Success) {
                    val data = response.data as PagedResponse<PMTask>
                    updateCount(ModuleType.PMTask, data.count)
                    val results = data.results
                    // Pages are 20 items apart
                    val prevKey = if (offset == 0) null else offset - 20
                    // Worked example with offset 40: prevKey is 20 and, when results arrive,
                    // nextKey is 60. An empty result leaves nextKey null, which ends forward
                    // paging. Offset 0 has no previous page.
                    var nextKey: Int? = null
                    if (data.results.isNotEmpty()) {
                        offset += 20
                        nextKey = offset
                    }
                    PageSource.LoadOutcome.Page(results, prevKey, nextKey)
                } else {
                    // A non-success response becomes a Failure whose throwable is built from the
                    // response's load error.
                    val error = toLoadError(response)
                    PageSource.LoadOutcome.Failure(LoadError.toThrowable(error, "Error fetching PmTask list"))
                }
            } catch (e: Exception) {
                // Any exception is reported and returned as a Failure instead of being thrown to
                // the pager.
                ErrorReporter.report(e)
                PageSource.LoadOutcome.Failure(e)
            } finally {
                // Runs after success, failure and exception alike, so the loading flag is cleared
                // after every attempt.
                isLoading = false
            }
        }
    }

    /**
     * The first call runs the Koin provider through the lazy, and later calls return the same
     * instance.
     */
    private fun pmTaskListUseCase(): GetPmTaskListUseCase {
        return useCaseLazy.value as GetPmTaskListUseCase
    }
}
