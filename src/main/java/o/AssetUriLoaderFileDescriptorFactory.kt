package o

/**
 * Readable side of a byte channel.
 */
internal interface AssetUriLoaderFileDescriptorFactory {

    suspend fun read(destination: ByteArray, offset: Int, length: Int): Int

    public fun fail(cause: Throwable?): Boolean

    suspend fun size(): Long

    fun available(): Int

    fun isClosed(): Boolean

    public fun failure(): Throwable?

    suspend fun fetch(destination: ReadBuffer): Int

    /**
     * The default Long.MAX_VALUE puts no practical cap on the packet size.
     */
    suspend fun readPacket(limit: Long = Long.MAX_VALUE): BytePacket

    companion object {
        /**
         * Shared channel that is closed right after it is created.
         */
        private val instance: Lazy<DuplexByteChannel> = lazy {
            // The channel is closed with a null cause before anyone can read it.
            val channel = BufferedByteChannel(false)
            channel.close(null)
            channel
        }

        /**
         * Every call returns the same channel, which is created on first use.
         */
        fun create(): AssetUriLoaderFileDescriptorFactory = instance.value
    }
}
