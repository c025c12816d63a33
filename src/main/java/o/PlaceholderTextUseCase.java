/*
 * Builder for PlaceholderTextMessage that starts from its default instance; the byte constructor
 * only delegates.
 */
package o;

public final class PlaceholderTextUseCase extends MessageBuilder {
    private PlaceholderTextUseCase() {
        super(PlaceholderTextMessage.defaultInstance);
    }

    PlaceholderTextUseCase(byte b) {
        this();
    }
}
