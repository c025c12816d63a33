/*
 * Runnable that hands the stored argument to the target's callback when run.
 */
package app

class ValueDelivery(
    private val target: ValueSource,
    private val argument: Any
) : Runnable {
    override fun run() {
        target.callback.onValue(argument)
    }
}
