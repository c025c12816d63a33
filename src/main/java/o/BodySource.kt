/*
 * Pairs a byte array and an optional length with a provider function. The private constructor
 * limits subclasses to the two nested ones, which differ only in what their provider returns.
 */
package o

abstract class BodySource private constructor(
    val bytes: ByteArray,
    val length: Long?
) {
    class ContentSource(
        bytes: ByteArray,
        provider: Function0<AssetUriLoaderFileDescriptorFactory>,
        length: Long?
    ) : BodySource(bytes, length) {
        val provider: Function0<AssetUriLoaderFileDescriptorFactory> = provider
    }

    class ChannelSource(
        bytes: ByteArray,
        provider: Function0<LazyHeaders>,
        length: Long?
    ) : BodySource(bytes, length) {
        val provider: Function0<LazyHeaders> = provider
    }
}
