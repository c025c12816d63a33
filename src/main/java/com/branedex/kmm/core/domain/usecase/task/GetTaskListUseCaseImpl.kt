/*
 * Builds one page of tasks by treating work orders, PM tasks and inspections as a single list
 * joined in that order. For each repository it first asks for one item to learn the total count,
 * then fetches a page only when the running offset falls inside that repository's range. The
 * offset and limit carry from one source to the next: the offset drops by each source's count, and
 * the limit shrinks to the slots still unfilled. The result's count is the sum of the counts that
 * loaded, and its list holds the items collected.
 */
package com.branedex.kmm.core.domain.usecase.task

import com.branedex.kmm.common.ParamsMapper
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.Task
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.data.workorder.WorkOrderRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.utils.getLogger

/**
 * Runs the connectivity profile lookup first on every call, then queries the three repositories
 * through getItemsCore.
 */
internal class GetTaskListUseCaseImpl<T : Task<BusinessObject>, P: TaskParams<T>> constructor(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val workOrderRepository: WorkOrderRepositoryImpl,
    private val pmTaskRepository: PMTaskRepositoryImpl,
    private val inspectionRepository: InspectionRepositoryImpl
) :
    GetTaskListUseCase<T, P> {

    /**
     * Grants access unconditionally; invoke checks it only after the profile has been loaded and
     * logged.
     */
    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(params: P): KmmDataResponse<PagedResponse<T>> {
        params.profile = getCurrentUserConnectivityProfile()
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        if (!hasPermission()) {
            return KmmDataResponse.Error(Exception("No permission to perform this action"))
        }
        // offset and limit are the running position shared by all three sources. totalCount adds
        // up every successful count query, even for sources that give no items.
        var offset = params.offset
        var limit = params.limit
        var totalCount = 0
        val list = ArrayList<T>()

        // Each repository is first queried for a single item to learn its total count
        val workOrderPageParams = with(ParamsMapper) { params.toWorkOrderParams() }
        // A copy with offset 0 and limit 1 fetches only the total count, so the real page query in
        // workOrderPageParams keeps the caller's offset and limit.
        val workOrderCountParams = WorkOrderParams(workOrderPageParams).also {
            it.offset = 0
            it.limit = 1
        }
        val workOrderCountResponse =
            workOrderRepository.getItemsCore(workOrderCountParams)
        if (workOrderCountResponse is KmmDataResponse.Success) {
            val totalWorkOrders = workOrderCountResponse.data.count

            totalCount += totalWorkOrders
            // Starts as an empty success, so the merge step below runs the same way when the page
            // fetch is skipped.
            var workOrderPageResponse: KmmDataResponse<PagedResponse<WorkOrder>> = KmmDataResponse.Success(
                PagedResponse(0, "", "", emptyList())
                )
            // Example: with offset 15, limit 10 and 12 work orders, 15 is not below 12, so no page
            // is fetched. limit stays 10 and offset becomes 15 - 12 = 3 for PM tasks.
            if (offset < totalWorkOrders) {
                workOrderPageResponse =
                    workOrderRepository.getItemsCore(workOrderPageParams)
            }
            if (workOrderPageResponse is KmmDataResponse.Success) {
                list.addAll(workOrderPageResponse.data.results as List<T>)
                // The limit becomes the number of slots still empty, measured against the caller's
                // original limit rather than the previous remainder.
                limit = params.limit - list.size
                if (limit > 0) {
                    // Makes the offset relative to the next source. It is clamped at 0 because
                    // once items come from this source, the next source starts at its beginning.
                    offset -= totalWorkOrders
                    if (offset < 0) {
                        offset = 0
                    }
                }
            }
        }
        // Unlike the work order query, this one uses the carried offset and limit, not the
        // caller's.
        val pmTaskPageParams = with(ParamsMapper) { params.toPMTaskParams() }.also {
            it.offset = offset
            it.limit = limit
        }
        val pmTaskCountParams = PmTaskParams(pmTaskPageParams).also {
            it.offset = 0
            it.limit = 1
        }
        val pmTaskCountResponse =
            pmTaskRepository.getItemsCore(pmTaskCountParams)
        if (pmTaskCountResponse is KmmDataResponse.Success) {
            val totalPMTasks = pmTaskCountResponse.data.count

            totalCount += totalPMTasks
            // A limit of 0 means the page is already full; the count query above still ran, so
            // totalCount stays complete.
            if (pmTaskPageParams.limit > 0) {
                var pmTaskPageResponse: KmmDataResponse<PagedResponse<PMTask>> = KmmDataResponse.Success(
                    PagedResponse(0, "", "", emptyList())
                )
                // Continuing the example, offset 3 lies within 20 PM tasks, so up to 10 are
                // fetched from position 3. If they fill the page, limit becomes 0 and inspections
                // are only counted.
                if (offset in 0 until totalPMTasks) {
                    pmTaskPageResponse =
                        pmTaskRepository.getItemsCore(pmTaskPageParams)
                }
                if (pmTaskPageResponse is KmmDataResponse.Success) {
                    list.addAll(pmTaskPageResponse.data.results as List<T>)
                    limit = params.limit - list.size
                    if (limit > 0) {
                        offset -= totalPMTasks
                        if (offset < 0) {
                            offset = 0
                        }
                    }
                }
            }
        }
        val inspectionPageParams = with(ParamsMapper) { params.toInspectionParams() }.also {
            it.offset = offset
            it.limit = limit
        }
        val inspectionCountParams = InspectionParams(inspectionPageParams).also {
            it.offset = 0
            it.limit = 1
        }
        var inspectionPageResponse: KmmDataResponse<PagedResponse<Inspection>> = KmmDataResponse.Success(
            PagedResponse(0, "", "", emptyList())
        )
        val inspectionCountResponse =
            inspectionRepository.getItemsCore(inspectionCountParams)
        if (inspectionCountResponse is KmmDataResponse.Success) {
            val totalInspections = inspectionCountResponse.data.count
            totalCount += totalInspections
            if (inspectionPageParams.limit > 0) {
                // No offset adjustment follows, since inspections are the last source.
                if (offset in 0 until totalInspections) {
                    inspectionPageResponse =
                        inspectionRepository.getItemsCore(inspectionPageParams)
                }
                if (inspectionPageResponse is KmmDataResponse.Success) {
                    list.addAll(inspectionPageResponse.data.results as List<T>)
                }
            }
        }

        // Both string fields are left empty, and the count is the summed total across sources, not
        // the size of list.
        return KmmDataResponse.Success(
            PagedResponse(
                totalCount,
                "",
                "",
                list
            )
        )

    }

}
