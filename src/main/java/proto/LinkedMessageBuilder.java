package proto;

public final class LinkedMessageBuilder extends ProtoMessageBuilder {
    private LinkedMessageBuilder() {
        super(LinkedMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    LinkedMessageBuilder(BuilderMarker marker) {
        super(LinkedMessage.INSTANCE);
    }
}
