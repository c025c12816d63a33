package proto;

public final class LongEnumMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private LongEnumMessageBuilder() {
        super(LongEnumMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    LongEnumMessageBuilder(BuilderMarker marker) {
        super(LongEnumMessage.INSTANCE);
    }
}
