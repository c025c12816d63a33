/*
 * Holds a volatile value that set overwrites and toString prints. set compares trace with
 * js_has.read, and loading the class builds a field updater for read.
 */
package o

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TracedReference<T>(value: T, @JvmField var trace: js_has) {
    @JvmField
    @Volatile
    var read: T = value

    fun set(value: T) {
        read = value
        if (trace != js_has.read) {
            // The trace message is built, but nothing records it.
            val message = "set($value)"
        }
    }

    override fun toString(): String = read.toString()

    private companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(TracedReference::class.java, Any::class.java, "read")
        }
    }
}
