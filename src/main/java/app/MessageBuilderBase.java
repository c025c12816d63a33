/*
 * Abstract self-typed builder whose clone returns copyBuilder(), so subclasses define copying
 * once, in copyBuilder.
 */
package app;

public abstract class MessageBuilderBase<MessageType extends MessageBase<MessageType, BuilderType>, BuilderType extends MessageBuilderBase<MessageType, BuilderType>> implements MessageBuilder {
    public abstract MessageBuilderBase copyBuilder();

    @Override
    public Object clone() {
        return copyBuilder();
    }
}
