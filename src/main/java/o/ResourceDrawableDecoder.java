/*
 * One-method interface: decode reads from a VideoDecodera into a formatOf.
 */
package o;

public interface ResourceDrawableDecoder {
    void decode(VideoDecodera vidIn, formatOf out);
}
