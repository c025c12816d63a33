/*
 * Adds no members to BitmapTransformation; it only gives it a separate type.
 */
package o;

public interface ByteBufferBitmapDecoder extends BitmapTransformation {
}
