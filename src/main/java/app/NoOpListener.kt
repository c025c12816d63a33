/*
 * Supplies a shared listener that ignores every event it receives.
 */
package app

internal object NoOpListener : Callbacks.Listener {
    override fun onEvent() {
    }
}
