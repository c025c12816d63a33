@file:JvmName("StreamEncoder")

package o

import java.nio.ByteBuffer

/**
 * bufferSize is shared by both pools, so heap and direct buffers have the same capacity.
 */
val bufferSize = UnitModelLoaderFactory.MediaBrowserCompatCustomActionResultReceiver("BufferSize", 4096)
private val bufferPoolSize = UnitModelLoaderFactory.MediaBrowserCompatCustomActionResultReceiver("BufferPoolSize", 2048)
private val bufferObjectPoolSize = UnitModelLoaderFactory.MediaBrowserCompatCustomActionResultReceiver("BufferObjectPoolSize", 1024)

val bufferPool: HttpGlideUrlLoader<ByteBuffer> = getAlternateKeys(
    bufferPoolSize,
    bufferSize
)

val bufferObjectPool: HttpGlideUrlLoader<UnitModelLoader.RemoteActionCompatParcelizer> =
    object : eb<UnitModelLoader.RemoteActionCompatParcelizer>(bufferObjectPoolSize) {

        /**
         * Returns the backing buffer of the object to the buffer pool
         */
        override fun write(instance: UnitModelLoader.RemoteActionCompatParcelizer) {
            // Releasing a wrapper does not free its buffer. The buffer goes back to bufferPool so
            // the next wrapper can reuse it.
            bufferPool.a_(instance.IconCompatParcelizer)
        }

        /**
         * Implementation should create a new object function.
         * This is where the actual object creation function should be concentrated.
         */
        override fun IconCompatParcelizer(): UnitModelLoader.RemoteActionCompatParcelizer {
            // Every new wrapper takes a buffer from bufferPool, so that pool is drawn on even when
            // the wrapper itself is new.
            return UnitModelLoader.RemoteActionCompatParcelizer(bufferPool.RemoteActionCompatParcelizer())
        }
    }

val directBufferPool: HttpGlideUrlLoader<UnitModelLoader.RemoteActionCompatParcelizer> = object :
    getAlternateUrls<UnitModelLoader.RemoteActionCompatParcelizer>() {

    /**
     * Implementation should create a new object function.
     * This is where the actual object creation function should be concentrated.
     */
    override fun RemoteActionCompatParcelizer(): UnitModelLoader.RemoteActionCompatParcelizer {
        // Each call allocates a new direct buffer outside the Java heap. With the default size,
        // that is 4096 bytes.
        val directBuffer =
            ByteBuffer.allocateDirect(bufferSize)
        return UnitModelLoader.RemoteActionCompatParcelizer(directBuffer)
    }
}
