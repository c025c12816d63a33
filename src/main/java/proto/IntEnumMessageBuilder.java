package proto;

public final class IntEnumMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<IntEnumMessage, IntEnumMessageBuilder> {
    private IntEnumMessageBuilder() {
        super(IntEnumMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    IntEnumMessageBuilder(BuilderMarker marker) {
        super(IntEnumMessage.INSTANCE);
    }
}
