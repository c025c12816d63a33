/*
 * Message builder for RecordMessage, started from its shared default instance.
 */
package app;

public final class RecordMessageBuilder extends ProtoMessageBuilder {
    private RecordMessageBuilder() {
        super(RecordMessage.DEFAULT_INSTANCE);
    }

    RecordMessageBuilder(BuilderAccessMarker ignored) {
        this();
    }
}
