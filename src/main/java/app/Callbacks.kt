/*
 * Carries an optional close handler taking a T; null means none is set.
 */
package app

internal data class Callbacks<T>(
    val onClose: ((T) -> Unit)? = null
)
