package proto;

public final class BooleanPairMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<BooleanPairMessage, BooleanPairMessageBuilder> {
    private BooleanPairMessageBuilder() {
        super(BooleanPairMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    BooleanPairMessageBuilder(BuilderMarker marker) {
        super(BooleanPairMessage.INSTANCE);
    }
}
