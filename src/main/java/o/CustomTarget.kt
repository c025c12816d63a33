/*
 * Computes a value on first read and caches it. Several threads may run the initializer at once,
 * but a compare-and-set lets only one result be stored, and every caller returns that stored
 * value.
 */
package o

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

private class CustomTarget<out T>(initializer: () -> T) : Lazy<T>, Serializable {

    @Volatile
    private var initializer: (() -> T)? = initializer

    // Looked up by name in VALUE_UPDATER.
    @Volatile
    private var read: Any? = UninitializedValue

    private val lock = UninitializedValue

    override val value: T
        get() {
            val _v1 = read
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // A thread that loses the race discards its own result and returns the winner's
                // value from read.
                if (VALUE_UPDATER.compareAndSet(this, UninitializedValue, newValue)) {
                    // Dropping the initializer frees the lambda and whatever it captured.
                    initializer = null
                    return newValue
                }
            }

            @Suppress("UNCHECKED_CAST") return read as T
        }

    override fun isInitialized(): Boolean = read !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializing forces the value to be computed first.
     */
    private fun writeReplace(): Any = SerializedLazy(value)

    companion object {
        // newUpdater fails when the class loads if the field named here is renamed or loses
        // @Volatile.
        private val VALUE_UPDATER: AtomicReferenceFieldUpdater<CustomTarget<*>, Any> = AtomicReferenceFieldUpdater.newUpdater(CustomTarget::class.java, Any::class.java, "read")
    }
}
