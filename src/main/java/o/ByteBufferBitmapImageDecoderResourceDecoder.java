/*
 * Holds a private timestamp that starts at Long.MIN_VALUE; its only constructor is
 * package-private.
 */
package o;

public final class ByteBufferBitmapImageDecoderResourceDecoder {
    private long timestamp = Long.MIN_VALUE;

    ByteBufferBitmapImageDecoderResourceDecoder() {
    }
}
