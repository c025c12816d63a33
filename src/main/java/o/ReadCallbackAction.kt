/*
 * Wraps a function so that invoking this object simply calls it.
 */
package o

internal class ReadCallbackAction(
    private val read: () -> Unit
) : () -> Unit {
    override fun invoke() {
        readCallback()
    }

    fun readCallback() {
        read()
    }
}
