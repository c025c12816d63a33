package o;

public final class TextProtoBuilder extends LiteMessageBuilder {
    private TextProtoBuilder() {
        super(TextProto.INSTANCE);
    }

    TextProtoBuilder(ProtoMethodMap marker) {
        this();
    }
}
