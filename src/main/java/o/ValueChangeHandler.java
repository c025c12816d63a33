/*
 * Logs an impression event for a fixed subject each time a value is accepted: the value becomes
 * the event text, and the built record is serialized to bytes and written to the logger's sink.
 */
package o;

public final class ValueChangeHandler implements ValueConsumer {
    private EventSubject key;
    private EventLogger enabled;

    public ValueChangeHandler(EventLogger enabled, EventSubject key) {
        this.enabled = enabled;
        this.key = key;
    }

    /**
     * The cast makes any non-String value fail with ClassCastException before anything is logged.
     */
    @Override
    public final void accept(Object value) {
        EventLogger logger = enabled;
        EventSubject subject = this.key;
        String text = (String) value;
        EventLogger.Sink sink = logger.sink;
        EventKind kind = EventKind.IMPRESSION_EVENT_TYPE;
        // Builds an impression event for the subject and logs its serialized form.
        sink.log(((EventRecord) logger.newEvent(subject, text)
                .setKind(kind).build()).toBytes());
    }
}
