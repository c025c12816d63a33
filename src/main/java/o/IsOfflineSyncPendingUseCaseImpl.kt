/*
 * Logs the error text of a failed task response. It then either posts the caller's message as a
 * one-shot event or emits a task-status event on the flow. The message stream and the event stream
 * are held as fields and handed out through messages and events.
 */
package o

import com.branedex.kmm.network.global.HttpUtils
import com.branedex.kmm.network.service.KmmDataResponse

class IsOfflineSyncPendingUseCaseImpl: IsOfflineSyncPendingUseCase, BaseUseCase() {

    private val _message = OneShotEvent<String>()
    private var messageEvents: OneShotEvent<String> = _message

    override fun messages(): OneShotEvent<String> = _message

    private val _state = EventFlows.create<GetOrgTenantSearchUseCaseImpl<Any>>(1)
    private val state = _state as EventStream<GetOrgTenantSearchUseCaseImpl<Any>>
    override fun events(): EventFlow<GetOrgTenantSearchUseCaseImpl<Any>> = _state

    override suspend fun handleTaskError(response: KmmDataResponse<Any>, taskStatus: String, attachment: Int, message: String) {
        // The response must be Error or ErrorWithMessage, because any other subtype fails the cast
        // and throws.
        ErrorLogger.read.write(
            if (response is KmmDataResponse.Error) response.exception.message
            else (response as KmmDataResponse.ErrorWithMessage).message
        )
        val httpStatusCode = if (response is KmmDataResponse.Error) response.httpStatusCode
            else (response as KmmDataResponse.ErrorWithMessage).httpStatusCode
        // The message is posted if HttpUtils counts the code among its 400 codes, the status is
        // not "completed", or attachment is nonzero. Only a completed task with attachment 0 emits
        // the status event, and a null code counts as no match.
        if (httpStatusCode?.let { HttpUtils.is400ErrorCodes(it) } == true ||
            taskStatus != "completed" || attachment != 0){
            _message.post(message)
        } else {
            val taskstatus = TaskParams(TaskEventType.TASK_STATUS, taskStatus, attachment)
            _state.emit(GetOrgTenantSearchUseCaseImpl.Data<Any>(taskstatus))
        }
    }
}
