/*
 * Builds protobuf-style messages by editing one working message that starts as a mutable instance
 * made from an immutable default. Built results share that working message: getMessage freezes it
 * and returns it, and later edits go through ensureOwnCopy, which merges the fields into a fresh
 * mutable instance, so returned messages are not changed afterwards. Field merging goes through
 * the schema registry for the target's class.
 */
package app;

public class ProtoMessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType extends ProtoMessageBuilder<MessageType, BuilderType>> extends BaseMessageBuilder<MessageType, BuilderType> {

    private final ProtoMessage defaultInstance;
    public ProtoMessage message;

    public ProtoMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default is rejected with IllegalArgumentException.
        if (!defaultInstance.isMutable()) {
            this.message = defaultInstance.newMutableInstance();
            return;
        }
        throw new IllegalArgumentException("Default instance must be immutable.");
    }

    // Merges the fields of source into target through the schema of target's class.
    private static void copyFields(Object target, Object source) {
        SchemaRegistry.getInstance().forClass(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public final boolean isInitialized() {
        return ProtoMessage.isInitialized(this.message, false);
    }

    /**
     * Freezes the working message and throws MessageNotInitializedException when it fails its own
     * isInitialized check; buildPartial skips that check.
     */
    public final MessageType build() {
        MessageType result = getMessage();
        if (result.isInitialized()) {
            return result;
        }
        throw new MessageNotInitializedException(result);
    }

    @Override
    public MessageContract buildPartial() {
        return getMessage();
    }

    public final void ensureMutable() {
        if (!this.message.isMutable()) {
            ensureOwnCopy();
        }
    }

    // Replaces the current message with a fresh mutable copy of it.
    protected void ensureOwnCopy() {
        ProtoMessage newMessage = this.defaultInstance.newMutableInstance();
        copyFields(newMessage, this.message);
        this.message = newMessage;
    }

    public MessageType getMessage() {
        if (!this.message.isMutable()) {
            return (MessageType) this.message;
        }
        // Freezing lets the result be handed out without copying; the next edit copies it first.
        this.message.markImmutable();
        return (MessageType) this.message;
    }

    @Override
    public final MessageContract getDefaultInstanceForType() {
        throw null;
    }

    @Override
    public MessageContract buildInternal() {
        return build();
    }

    public final ProtoMessageBuilder cloneMessage() {
        // Both builders then share the frozen message, so each copies it before its first edit.
        ProtoMessageBuilder builder = (ProtoMessageBuilder) this.defaultInstance.newBuilderForType(5, null, null);
        builder.message = getMessage();
        return builder;
    }

    public final ProtoMessageBuilder mergeFrom(ProtoMessage other) {
        // Merging an object equal to the default instance does nothing; otherwise a frozen working
        // message is copied before the fields are merged in.
        if (!this.defaultInstance.equals(other)) {
            if (!this.message.isMutable()) {
                ensureOwnCopy();
            }
            copyFields(this.message, other);
        }
        return this;
    }

    @Override
    public final Object clone() {
        return cloneMessage();
    }

    @Override
    public final BaseMessageBuilder newBuilder() {
        return cloneMessage();
    }
}
