package proto;

public final class IntEnumMessageBuilder extends ProtoMessageBuilder {
    private IntEnumMessageBuilder() {
        super(IntEnumMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    IntEnumMessageBuilder(BuilderMarker marker) {
        super(IntEnumMessage.INSTANCE);
    }
}
