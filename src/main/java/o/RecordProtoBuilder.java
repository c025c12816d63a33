package o;

public final class RecordProtoBuilder extends LiteMessageBuilder {
    private RecordProtoBuilder() {
        super(RecordProto.INSTANCE);
    }

    RecordProtoBuilder(ProtoMethodMap marker) {
        this();
    }
}
