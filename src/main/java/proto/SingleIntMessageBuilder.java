package proto;

public final class SingleIntMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<SingleIntMessage, SingleIntMessageBuilder> {
    private SingleIntMessageBuilder() {
        super(SingleIntMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    SingleIntMessageBuilder(BuilderMarker marker) {
        super(SingleIntMessage.INSTANCE);
    }
}
