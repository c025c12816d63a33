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

    /** An app event (the base view model's: the local data was cleared). */
    data class Event(val event: AppEvent) : GetPmTaskWorkOrderUseCaseImpl()

    /** The work of [module] has completed. */
    data class Completed(val module: CompletionEvent) : GetPmTaskWorkOrderUseCaseImpl()
}
