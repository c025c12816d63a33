/*
 * Specializes the message builder for messages that carry an extension set, so that freezing and
 * copying the working message also freeze and copy its extensions.
 */
package app;

public class ExtensibleMessageBuilder extends ProtoMessageBuilder {
    protected ExtensibleMessageBuilder(ExtensibleMessage defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final MessageContract buildPartial() {
        return buildPartialTyped();
    }

    @Override
    protected final void ensureOwnCopy() {
        super.ensureOwnCopy();
        // The shared empty set is left in place; any other set is copied so the new message does
        // not share extensions with the frozen one.
        if (((ExtensibleMessage) this.message).extensions != ExtensionFieldSet.empty()) {
            ((ExtensibleMessage) this.message).extensions = ((ExtensibleMessage) this.message).extensions.copy();
        }
    }

    @Override
    public final ProtoMessage getMessage() {
        return buildPartialTyped();
    }

    public final ExtensibleMessage buildPartialTyped() {
        // Extensions are frozen first, then the superclass freezes the message itself.
        if (super.message.isMutable()) {
            ((ExtensibleMessage) super.message).extensions.makeImmutable();
        }
        return (ExtensibleMessage) super.getMessage();
    }
}
