/*
 * Handles a PM task response by logging an assignee-update success with the use case's task id,
 * without inspecting the response.
 */
package o

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse

class AssigneeUpdateHandler(private val useCase: AddMarkupLocationUseCase) : Function1<KmmDataResponse<out PMTask>, Unit> {
    override operator fun invoke(it: KmmDataResponse<out PMTask>) {
        AppLogger.info("Update Assignee successful for PMtask id: ${useCase.pmTaskId}")
    }
}
