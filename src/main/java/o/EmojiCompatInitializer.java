/*
 * PayloadHolder that passes null to its superclass and returns from read the payload given at
 * construction.
 */
package o;

final class EmojiCompatInitializer extends PayloadHolder {
    private final CallPayload value;

    public EmojiCompatInitializer(CallPayload payload) {
        super(null);
        this.value = payload;
    }

    @Override
    public final CallPayload read() {
        return this.value;
    }
}
