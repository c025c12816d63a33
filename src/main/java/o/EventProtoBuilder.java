package o;

public final class EventProtoBuilder extends LiteMessageBuilder {
    private EventProtoBuilder() {
        super(EventProto.INSTANCE);
    }

    EventProtoBuilder(ProtoMethodMap marker) {
        this();
    }
}
