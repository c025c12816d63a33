/*
 * Handles uncaught coroutine failures for AddLaborUserCaseImpl by setting the owner's request
 * state to a fixed network error message, then logging the exception.
 */
package o

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class EquipmentExceptionHandler(
    private val owner: AddLaborUserCaseImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        owner.requestState.setValue(
            RequestState.Error("Network Request failed!")
        )
        // Only this log line carries the exception's own message.
        Logger.instance.log("Exception: ${exception.localizedMessage}")
    }
}
