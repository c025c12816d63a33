/*
 * Builds a success callback that logs the use case's PM task id.
 */
package inspection

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.network.service.KmmDataResponse

/**
 * Logs the successful PM task upsert response.
 */
fun readingsUpdatedLogger(
    useCase: AddMarkupLocationUseCase,
): (KmmDataResponse<PMTask>) -> Unit {
    // Ignores the response and reads pmTaskId when the callback runs.
    return { _ ->
        AppLog.info("Update Readings successful for PMtask id: ${useCase.pmTaskId}")
    }
}
