package o

/** Events, one of which carries an [EventPayload]. */
sealed class GetPmTaskWorkOrderUseCaseImpl {

    /**
     * As a data class, two events with equal payloads compare equal.
     */
    data class EventWithData(val data: EventPayload) : GetPmTaskWorkOrderUseCaseImpl()
}
