package proto;

public final class IntListMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<IntListMessage, IntListMessageBuilder> {
    private IntListMessageBuilder() {
        super(IntListMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    IntListMessageBuilder(BuilderMarker marker) {
        super(IntListMessage.INSTANCE);
    }
}
