/*
 * Extends MessageBuilderSource with build(), a second way to obtain a MessageBuilder.
 */
package app;

public interface MessageBuilderSupplier
extends MessageBuilderSource {
    public MessageBuilder build();
}
