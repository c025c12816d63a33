package proto;

public final class StringPairMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StringPairMessage, StringPairMessageBuilder> {
    private StringPairMessageBuilder() {
        super(StringPairMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    StringPairMessageBuilder(BuilderMarker marker) {
        super(StringPairMessage.INSTANCE);
    }
}
