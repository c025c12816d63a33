package com.branedex.kmm.network.service

/**
 * Captures errors reported by the work-orders pagination error handler. Each non-null error
 * replaces the previously stored one; null reports are ignored.
 */
internal class WorkOrdersErrorCapture {
    var exception: Throwable? = null
        private set

    /**
     * Keeps the latest non-null error; a later null report never clears an earlier failure.
     */
    operator fun invoke(error: Throwable?) {
        if (error != null) {
            exception = error
        }
    }
}
