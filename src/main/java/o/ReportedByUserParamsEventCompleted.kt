package o

suspend fun ReportedByUserParams.onEventCompleted(module: CompletionEvent): Unit {
    AppLogger.read.tag("PrismApplication").log(
        "Event completion triggered = $module"
    )
    // The log line is written first; emit is suspending, so the call may pause here.
    ReportedByUserParams.write(this).eventFlow.emit(
        GetPmTaskWorkOrderUseCaseImpl.EventCompleted(
            module
        )
    )
}
