/*
 * Builder over MessageTemplate.INSTANCE; both constructors behave alike and neither reads the
 * FloorTypeMap parameter.
 */
package common;

public final class MessageBuilder extends com.google.protobuf.GeneratedMessageLite.Builder
{
    private MessageBuilder() {
        super(MessageTemplate.INSTANCE);
    }

    MessageBuilder(FloorTypeMap floorTypeMap) {
        super(MessageTemplate.INSTANCE);
    }
}
