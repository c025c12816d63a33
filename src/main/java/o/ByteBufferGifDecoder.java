/*
 * ValueSource that reads the callback delegate's current value on each get call without storing
 * it.
 */
package o;

public final class ByteBufferGifDecoder implements FileDecoder.ValueSource {
    private findCallback callback;

    public ByteBufferGifDecoder(findCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object get() {
        return this.callback.delegate.getCurrentValue();
    }
}
