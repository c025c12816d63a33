/*
 * Deletes stale records of six kinds by running nine delete use cases concurrently, each started
 * with async in its own CoroutineScope built on the injected dispatcher. Work orders, PM tasks and
 * inspections are each deleted twice, once by due date and once by completion time. Equipment,
 * labor rates and material templates are deleted once, by last interaction. The nine deferred
 * results are awaited together and folded into a single response.
 */
package com.branedex.kmm.core.domain.usecase.wipedata

import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.equipment.DeleteEquipmentListUseCase
import com.branedex.kmm.core.domain.usecase.inspection.DeleteInspectionsListUseCase
import com.branedex.kmm.core.domain.usecase.laborrate.DeleteLaborRateListUseCase
import com.branedex.kmm.core.domain.usecase.materialtemplate.DeleteMaterialTemplateListUseCase
import com.branedex.kmm.core.domain.usecase.pmtask.DeletePmTaskListUseCase
import com.branedex.kmm.core.domain.usecase.workorder.DeleteWorkOrderListUseCase
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The constructor takes one delete use case per record kind. The scope parameter holds a
 * CoroutineDispatcher, Dispatchers.IO by default, and it is the only context given to each new
 * CoroutineScope.
 */
internal class WipeStaleDataUseCaseImpl(
    private val deleteWorkOrderListUseCase: DeleteWorkOrderListUseCase,
    private val deletePmTaskListUseCase: DeletePmTaskListUseCase,
    private val deleteInspectionsListUseCase: DeleteInspectionsListUseCase,
    private val deleteEquipmentListUseCase: DeleteEquipmentListUseCase,
    private val deleteLaborRateUseCase: DeleteLaborRateListUseCase,
    private val deleteMaterialTemplateListUseCase: DeleteMaterialTemplateListUseCase,
    private val scope: CoroutineDispatcher = Dispatchers.IO
) : WipeStaleDataUseCase {

    /**
     * Returns true without any check, so every caller may run the wipe.
     */
    override fun hasPermission(): Boolean = true

    /**
     * Each CoroutineScope(scope) gets its own Job, so the launched deletions are not children of
     * the caller's coroutine and are not cancelled along with it.
     */
    override suspend operator fun invoke(): KmmDataResponse<Boolean> {
        val deleteOperationDeferredList = mutableListOf<Deferred<KmmDataResponse<Boolean>>>()

        // Every delete is wrapped in async as soon as it is created, so all nine are started
        // before awaitAll suspends.
        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteWorkOrderListUseCase(
                params = WorkOrderParams().apply {
                    // The same params type is sent twice for each of these record kinds. Here it
                    // carries a due-date window with DUE_DATE, and in the second call it carries
                    // only COMPLETED_AT, with dueDate left at its default.
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    deleteBy = DeleteBy.DUE_DATE
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteWorkOrderListUseCase(
                params = WorkOrderParams().apply {
                    deleteBy = DeleteBy.COMPLETED_AT
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deletePmTaskListUseCase(
                params = PmTaskParams().apply {
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    deleteBy = DeleteBy.DUE_DATE
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deletePmTaskListUseCase(
                params = PmTaskParams().apply {
                    deleteBy = DeleteBy.COMPLETED_AT
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteInspectionsListUseCase(
                params = InspectionParams().apply {
                    dueDate = DueDate.TWO_WEEK_SURROUNDED
                    deleteBy = DeleteBy.DUE_DATE
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteInspectionsListUseCase(
                params = InspectionParams().apply {
                    deleteBy = DeleteBy.COMPLETED_AT
                }
            )
        })

        // Equipment, labor rates and material templates set only deleteBy and leave dueDate unset.
        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteEquipmentListUseCase(
                params = EquipmentParams().apply {
                    deleteBy = DeleteBy.LAST_INTERACTED_AT
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteLaborRateUseCase(
                params = LaborRateParams().apply {
                    deleteBy = DeleteBy.LAST_INTERACTED_AT
                }
            )
        })

        deleteOperationDeferredList.add(CoroutineScope(scope).async {
            deleteMaterialTemplateListUseCase(
                params = MaterialTemplateParams().apply {
                    deleteBy = DeleteBy.LAST_INTERACTED_AT
                }
            )
        })

        //Wait for All
        val results = deleteOperationDeferredList.awaitAll()
        // awaitAll returns the results in list order, but if any deferred throws, awaitAll
        // rethrows that exception and this check is never reached. A single non-Success among the
        // nine results, such as eight Success values and one Error, yields one generic Error, and
        // the individual errors are dropped.
        return if (results.all { it is KmmDataResponse.Success }) {
            KmmDataResponse.Success(true)
        } else {
            KmmDataResponse.Error(Exception("Error deleting stale data"))
        }
    }
}
