package o

import common.DownloadState

/** Events, one of which carries an [EventPayload]. */
sealed class GetPmTaskWorkOrderUseCaseImpl {

    /**
     * As a data class, two events with equal payloads compare equal.
     */
    data class EventWithData(val data: EventPayload) : GetPmTaskWorkOrderUseCaseImpl()

    /** The offline download reached [state]. */
    data class Download(val state: DownloadState) : GetPmTaskWorkOrderUseCaseImpl()

    /** The work of [module] has completed. */
    data class Completed(val module: CompletionEvent) : GetPmTaskWorkOrderUseCaseImpl()
}
