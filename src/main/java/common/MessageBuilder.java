package common;

public final class MessageBuilder extends MessageLiteBuilder
{
    private MessageBuilder() {
        super(MessageTemplate.INSTANCE);
    }

    MessageBuilder(FloorTypeMap floorTypeMap) {
        super(MessageTemplate.INSTANCE);
    }
}
