/*
 * Builds workflow parameters from an item id and a profile taken from the view model. It loads
 * workflows with ErrorLogHandler as the error callback and stores the resulting list on the view
 * model.
 */
package o

import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.core.interfaces.data.Workflow
import com.branedex.kmm.network.service.KmmDataResponse

internal class WorkflowLoader(
    private val useCase: WorkOrderViewModel
) {
    suspend fun load() {
        val params = WorkflowParams().apply {
            itemId = WorkOrderViewModel.dispatch(
                arrayOf<Any?>(useCase),
                1033775928,
                -1033775923,
                System.currentTimeMillis().toInt()
            ) as String?
            profile = WorkOrderViewModel.getProfileProvider(useCase).invoke()
        }

        val response = WorkOrderViewModel.getWorkflowsUseCase(useCase).invoke(params, ErrorLogHandler)
        // A failed load leaves any previously stored workflows unchanged.
        if (response is KmmDataResponse.Success) {
            WorkOrderViewModel.setWorkflows(useCase, response.data as List<Workflow>)
        }
    }
}
