/*
 * Abstract duplex byte channel base that keeps its byte counters, available count, size and closed
 * state in volatile fields, with companion field updaters giving atomic access to five of them.
 * close records the closed state exactly once through compare-and-set, so any later or concurrent
 * close finds it set and returns false.
 */
package o

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal abstract class AssetUriLoaderStreamFactory : DuplexByteChannel, WriteSessionSource, ReadSessionSource {
    @Volatile
    internal var _availableForRead: Int = 0

    @Volatile
    var channelSize = 0

    @Volatile
    private var _totalBytesRead = 0L
    
    @Volatile
    private var _totalBytesWritten = 0L

    @Volatile
    private var _lastReadView: Any? = null
    
    @Volatile
    private var lastReadView: Any? = null
    
    @Volatile
    private var lastReadAvailable: Int = 0
    
    @Volatile
    var _closed: Any? = null
    
    lateinit var writer: BytePacket
        
    lateinit var source: ByteSource

    companion object {
        /**
         * The updaters bind fields by name through reflection, so a renamed field needs its string
         * changed here, and each target must stay a volatile field of exactly the updater's
         * primitive type.
         */
        private val totalBytesWrittenUpdater = AtomicLongFieldUpdater.newUpdater(
            AssetUriLoaderStreamFactory::class.java,
            "_totalBytesWritten"
        )

        private val totalBytesReadUpdater = AtomicLongFieldUpdater.newUpdater(
            AssetUriLoaderStreamFactory::class.java,
            "_totalBytesRead"
        )

        private val availableForReadUpdater = AtomicIntegerFieldUpdater.newUpdater(
            AssetUriLoaderStreamFactory::class.java,
            "_availableForRead"
        )

        private val channelSizeUpdater = AtomicIntegerFieldUpdater.newUpdater(
            AssetUriLoaderStreamFactory::class.java,
            "channelSize"
        )

        private val closedUpdater = AtomicReferenceFieldUpdater.newUpdater(
            AssetUriLoaderStreamFactory::class.java,
            Any::class.java,
            "_closed"
        )
    }

    override fun close(cause: Throwable?): Boolean {
        // A null cause maps to the shared empty token, and any other cause is wrapped so the cause
        // is stored with the closed state.
        val newClosed = if (cause == null) ClosedTokens.empty() else ByteArrayLoaderStreamFactory(cause)
        while (true) {
            // Only the first close moves _closed away from null; a later caller finds it set and
            // returns false, and a failed exchange while still null simply retries.
            if (!closedUpdater.compareAndSet(this, null, newClosed)) {
                if (closedUpdater.get(this) != null) return false
                continue
            }

            // Once the closed state is stored, both paths end in a NullPointerException.
            if (cause != null) {
                throw NullPointerException()
            }
            flush()
            throw NullPointerException()
        }
    }

    override fun flush() {
        throw NullPointerException()
    }
}
