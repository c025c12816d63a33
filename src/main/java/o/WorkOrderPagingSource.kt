/*
 * Loads one page of work orders on the IO dispatcher, building each request from the saved filter,
 * which is also stored back under the Work module's filter key. With no pmTaskId it fills the
 * shared params object from that filter and calls the list use case. With a pmTaskId it calls the
 * PM task use case with fresh params. A success updates the Work count and returns results with
 * offset keys, while an error response or exception is handed back through
 * RemoteActionCompatParcelizer_2. hasSearched stays true only while a load runs.
 */
package o

import kotlinx.coroutines.Dispatchers

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.workorder.GetPmTaskWorkOrderUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

class WorkOrderPagingSource(): BuildingCountUseCaseImpl<WorkOrder, WorkOrderParams>() {

    /**
     * Both use cases are resolved through Koin's lazy inject on first access, not at construction.
     */
    private val workOrderListUseCase: GetWorkOrderListUseCase by inject()
    private val pmTaskUseCase: GetPmTaskWorkOrderUseCaseImpl by inject()
    /**
     * Init blocks run in declaration order, so params exists before idHolder is set below.
     */
    init { params = WorkOrderParams() }
    /**
     * A non-null value sends loads down the PM task path, which never produces a next key.
     */
    var pmTaskId : String ?= null
    override val currentModuleType: ModuleType get() = ModuleType.Work
    init { idHolder = setFormId("") }

    override suspend fun RemoteActionCompatParcelizer(page: getBillable.write<Int>): getBillable.RemoteActionCompatParcelizer<Int, WorkOrder> {
        return withContext(Dispatchers.IO) {
            try {
                val saveFilterObj = loadSavedFilter()
                FilterHelper.saveFilter(saveFilterObj, FilterHelper.filterKey(ModuleType.Work, functionId))
                // A null key means the first page, offset 0.
                var nextPage: Int = page.IconCompatParcelizer() ?: 0
                hasSearched = true

                val allFiltersResult = FilterParser.parse(saveFilterObj, GroupBy.NONE)
                val status = allFiltersResult.labels
                val label = allFiltersResult.statuses
                val duedate = allFiltersResult.dueDate

                val response: KmmDataResponse<*> = if (pmTaskId == null) {
                    StatusMapper.mapStatuses(saveFilterObj.statuses, ModuleType.Common)
                    // The cast holds because the init block assigns a WorkOrderParams, and fields
                    // set here persist into later loads.
                    val workOrderParams = params as WorkOrderParams
                    workOrderParams.apply {
                        // Sort and local-save flag are resolved through FilterHelper's indexed dispatch
                        sort = FilterHelper.dispatch(arrayOf<Any?>(FilterHelper, saveFilterObj.sortBy), -153196184, 153196190,
                            System.currentTimeMillis().toInt()) as SortBy?
                        order = FilterHelper.orderOf(saveFilterObj.sortOrder)
                        dueDate = duedate
                        issueType = FilterHelper.issueTypesOf(saveFilterObj)
                        priority = FilterHelper.prioritiesOf(saveFilterObj)
                        orgCompanyIds = FilterHelper.orgCompanyIdsOf(saveFilterObj)
                        saveToLocalDb = FilterHelper.dispatch(arrayOf<Any?>(), -1596457636, 1596457646,
                            System.currentTimeMillis().toInt()) as Boolean?
                    }
                    // The offset is applied after the apply block, so it lands on the same params
                    // object.
                    FilterParamsFiller.fill(workOrderParams, label, saveFilterObj, status, nextPage)
                    workOrderListUseCase(workOrderParams)
                } else {
                    // Fresh params mean no list filters or offset are sent, only pmTaskId and the
                    // local-save flag.
                    pmTaskUseCase(WorkOrderParams().apply {
                        this.pmTaskId = this@WorkOrderPagingSource.pmTaskId
                        this.saveToLocalDb = FilterHelper.dispatch(arrayOf<Any?>(), -1596457636, 1596457646,
                            System.currentTimeMillis().toInt()) as Boolean?
                    })
                }

                if (response is KmmDataResponse.Success<*>) {
                    val data = response.data as PagedResponse<WorkOrder>
                    // The total count is pushed before page keys are computed, whatever the page.
                    updateCount(ModuleType.Work, data.count)
                    val data0 = response.data as PagedResponse<WorkOrder>
                    val results = data0.results
                    // Pages are offsets in steps of 20
                    val prevKey: Int? = if (nextPage == 0) null else nextPage - 20
                    var nextKey: Int? = null
                    // Empty results or the PM task path leave nextKey null, which ends paging.
                    if (data.results.isNotEmpty() && pmTaskId == null) {
                        nextPage += 20
                        nextKey = nextPage
                    }
                    getBillable.RemoteActionCompatParcelizer.read(results, prevKey, nextKey)
                }
                else {
                    // A non-success response is converted with toResponseError into a throwable
                    // carrying the fixed message.
                    getBillable.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(
                        ResponseError.toThrowable(toResponseError(response), "Error fetching Work Orders list")
                    )
                }
            }catch (e: Exception){
                // Exceptions are reported before being returned as the error result, so they are
                // not rethrown.
                ErrorReporter.report(e)
                getBillable.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer_2(e)
            }
            finally {
                // Runs after success, an error response or an exception alike.
                hasSearched = false
            }
        }
    }

}
