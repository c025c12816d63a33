package proto;

public final class IntListMessageBuilder extends ProtoMessageBuilder {
    private IntListMessageBuilder() {
        super(IntListMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    IntListMessageBuilder(BuilderMarker marker) {
        super(IntListMessage.INSTANCE);
    }
}
