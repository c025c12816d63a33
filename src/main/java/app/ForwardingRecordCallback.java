/*
 * Adapts a RecordHandler to the RecordSink interface, passing each record reference straight to
 * handle with no filtering or copying.
 */
package app;

/** Wrap {@link RecordHandler} in {@link RecordSink}. */
final class ForwardingRecordCallback implements RecordSink {
    private final RecordHandler delegate;

    public ForwardingRecordCallback(RecordHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRecord(RecordReference recordReference) {
        delegate.handle(recordReference);
    }
}
