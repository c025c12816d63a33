/*
 * ValueSource whose get returns null on every call.
 */
package o;

public final class ByteBufferGifDecoderEmpty implements FileDecoder.ValueSource {
    @Override
    public final Object get() {
        return null;
    }
}
