/*
 * Source from which a MessageBuilder is obtained through get().
 */
package app;

public interface MessageBuilderSource {
    public MessageBuilder get();
}
