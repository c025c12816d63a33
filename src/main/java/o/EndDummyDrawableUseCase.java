/*
 * Builder for EndDummyDrawableMessage that starts from its default instance; the byte constructor
 * only delegates.
 */
package o;

public final class EndDummyDrawableUseCase extends MessageBuilder {
    private EndDummyDrawableUseCase() {
        super(EndDummyDrawableMessage.defaultInstance);
    }

    EndDummyDrawableUseCase(byte b) {
        this();
    }
}
