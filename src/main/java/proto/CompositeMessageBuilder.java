package proto;

public final class CompositeMessageBuilder extends ProtoMessageBuilder {
    private CompositeMessageBuilder() {
        super(CompositeMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    CompositeMessageBuilder(BuilderMarker marker) {
        super(CompositeMessage.INSTANCE);
    }
}
