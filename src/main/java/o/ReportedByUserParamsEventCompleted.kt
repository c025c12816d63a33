package o

suspend fun ReportedByUserParams.onEventCompleted(module: CompletionEvent): Unit {
    Logging.root.tag("PrismApplication").d(
        "Event completion triggered = $module"
    )
    // The log line is written first; emit is suspending, so the call may pause here.
    eventBus.events.emit(
        GetPmTaskWorkOrderUseCaseImpl.Completed(
            module
        )
    )
}
