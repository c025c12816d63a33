/*
 * Calls the wrapped handle's IconCompatParcelizer on every invocation, whatever the cause,
 * including null.
 */
package o

class ErrorCallback(private val handle: endCheckBreak) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.IconCompatParcelizer()
    }
}
