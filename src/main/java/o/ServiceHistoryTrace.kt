package o

import app.AppLogger

/** Times the service-history load: started before the request, stopped when it ends; the time is logged. */
private var serviceHistoryTraceStart = 0L

fun startServiceHistoryTrace() {
    serviceHistoryTraceStart = System.currentTimeMillis()
}

fun stopServiceHistoryTrace() {
    AppLogger.d("Service history loaded in ${System.currentTimeMillis() - serviceHistoryTraceStart} ms")
}
