package proto;

public final class BooleanPairMessageBuilder extends ProtoMessageBuilder {
    private BooleanPairMessageBuilder() {
        super(BooleanPairMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    BooleanPairMessageBuilder(BuilderMarker marker) {
        super(BooleanPairMessage.INSTANCE);
    }
}
