/*
 * Lazy holder that runs its initializer on the first read of value, then caches the result.
 * toString reports an unset value without triggering initialization.
 */
package o

import java.io.Serializable

internal class onPreDraw<T>(initializer: () -> T) : transforms<T>, Serializable {
    private var initializerFn: (() -> T)? = initializer

    // CustomViewTargeta marks a value that has not been computed yet
    private var storedValue: Any? = CustomViewTargeta

    override val value: T
        get() {
            if (storedValue === CustomViewTargeta) {
                storedValue = initializerFn!!()
                // Dropping the initializer releases whatever it captured, and later reads return
                // storedValue.
                initializerFn = null
            }
            @Suppress("UNCHECKED_CAST")
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== CustomViewTargeta

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Serialization replaces this holder with skipMemoryCache wrapping value, which forces
     * initialization first.
     */
    private fun writeReplace(): Any = skipMemoryCache(value)
}
