/*
 * Logs the given completion event, then emits it wrapped in a Completed event on the shared event
 * bus.
 */
package o
import timber.log.Timber

suspend fun ReportedByUserParams.onEventCompleted(module: CompletionEvent): Unit {
    Timber.tag("PrismApplication").d(
        "Event completion triggered = $module"
    )
    eventBus.events.emit(
        GetPmTaskWorkOrderUseCaseImpl.Completed(
            module
        )
    )
}
