package proto;

public final class StringPairMessageBuilder extends ProtoMessageBuilder {
    private StringPairMessageBuilder() {
        super(StringPairMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    StringPairMessageBuilder(BuilderMarker marker) {
        super(StringPairMessage.INSTANCE);
    }
}
