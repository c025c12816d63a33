package o;

public final class ListedTextProtoBuilder extends LiteMessageBuilder {
    private ListedTextProtoBuilder() {
        super(ListedTextProto.INSTANCE);
    }

    ListedTextProtoBuilder(ListedTextProtoMethodMap marker) {
        this();
    }
}
