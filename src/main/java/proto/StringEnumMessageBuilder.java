package proto;

public final class StringEnumMessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder<StringEnumMessage, StringEnumMessageBuilder> {
    private StringEnumMessageBuilder() {
        super(StringEnumMessage.INSTANCE);
    }

    // Called by the message with a null marker.
    StringEnumMessageBuilder(BuilderMarker marker) {
        super(StringEnumMessage.INSTANCE);
    }
}
