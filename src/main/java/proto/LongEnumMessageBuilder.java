package proto;

public final class LongEnumMessageBuilder extends ProtoMessageBuilder {
    private LongEnumMessageBuilder() {
        super(LongEnumMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    LongEnumMessageBuilder(BuilderMarker marker) {
        super(LongEnumMessage.INSTANCE);
    }
}
