/*
 * Keeps a set of resource hash strings and, on construction, restores it from the
 * "session-replay-resources" feature's data store entry "resource-hash-store". The read is
 * asynchronous and works through callbacks. A missing or failed entry leaves the set empty. An
 * entry older than the limit in isExpired is removed from the store. Otherwise its hashes and
 * update time are loaded into this object. If the feature is absent, no read happens and nothing
 * is changed.
 */
package o

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

internal class ResourceHashStore(
    val repository: FeatureRegistry,
    val resourceCache: DataWriter<HashStoreData>,
    private val listener: ValueConverter<String, HashStoreData>
) {
    /**
     * Set view backed by a ConcurrentHashMap, filled only by the read callback in init.
     */
    val hashes = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    var lastAccess = AtomicLong(System.nanoTime())
    /**
     * Becomes true in every outcome of the init read, including a successful restore, so it marks
     * that the stored state has been dealt with.
     */
    var expired = AtomicBoolean(false)

    private fun markExpired() {
        expired.set(true)
    }
    /**
     * Deletes the stored entry and reports the result through the callback; the callback's outcome
     * is what sets expired.
     */
    private fun notifyStore(listener: RemoveCallback) {
        repository.getFeature("session-replay-resources")
            ?.dataStore()
            ?.removeValue("resource-hash-store", listener)
    }

    init {
        repository.getFeature("session-replay-resources")
            ?.dataStore()
            ?.readValue("resource-hash-store", null, object : ReadCallback<HashStoreData> {
                override fun onSuccess(manager: StoreEntry<HashStoreData>?) {
                    val value = manager?.data
                    // No stored data is handled like a read failure: nothing is restored.
                    if (value == null) {
                        markExpired()
                        return
                    }

                    val updateTime = value.updateTime.toLong()
                    val storedHashes = value.hashes

                    // A stale entry is deleted rather than loaded, so its hashes are never added
                    // to the set.
                    if (isExpired(updateTime)) {
                        notifyStore(
                            object : RemoveCallback {
                                override fun onSuccess() {
                                    markExpired()
                                }

                                override fun onFailure() {
                                    markExpired()
                                }
                            }
                        )
                    } else {
                        // Keeps the stored nanoTime stamp, so later age checks count from the last
                        // saved update, not from this object's creation.
                        lastAccess.set(updateTime)
                        hashes.addAll(storedHashes)
                        markExpired()
                    }
                }

                override fun onFailure() {
                    markExpired()
                }
            }, listener)
    }

    companion object {
        /**
         * True when more than 2,592,000,000,000,000 ns have passed since value; for example, a
         * stamp taken 31 days of nanoTime earlier gives true, and one taken 29 days earlier gives
         * false.
         */
        fun isExpired(value: Long): Boolean {
            // 30 days in nanoseconds
            return System.nanoTime() - value > 2592000000000000L
        }
    }
}
