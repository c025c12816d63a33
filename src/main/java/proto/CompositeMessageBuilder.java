package proto;

public final class CompositeMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private CompositeMessageBuilder() {
        super(CompositeMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    CompositeMessageBuilder(BuilderMarker marker) {
        super(CompositeMessage.INSTANCE);
    }
}
