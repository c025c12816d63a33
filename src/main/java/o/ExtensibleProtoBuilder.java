package o;

public final class ExtensibleProtoBuilder extends ExtendableLiteMessageBuilder {
    private ExtensibleProtoBuilder() {
        super(ExtensibleProto.INSTANCE);
    }

    ExtensibleProtoBuilder(ExtensibleProtoMethodMap marker) {
        this();
    }
}
