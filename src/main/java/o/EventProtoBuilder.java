/*
 * Builder for EventProto whose edits start from EventProto's shared default instance.
 */
package o;

public final class EventProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private EventProtoBuilder() {
        super(EventProto.INSTANCE);
    }

    /**
     * Ignores the marker and delegates to the private constructor.
     */
    EventProtoBuilder(MethodOrdinalMap marker) {
        this();
    }
}
