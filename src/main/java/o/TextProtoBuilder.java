package o;

/**
 * Builder for TextProto messages, seeded with TextProto's shared default instance.
 */
public final class TextProtoBuilder extends com.google.protobuf.GeneratedMessageLite.Builder {
    private TextProtoBuilder() {
        super(TextProto.INSTANCE);
    }

    TextProtoBuilder(MethodOrdinalMap marker) {
        this();
    }
}
