package core

/**
 * Delivers the payload at most once, on the main dispatcher.
 */
class OneTimeDelivery : Action {
    internal lateinit var receiver: Receiver<*>
    internal lateinit var payload: Payload<*>
    internal var delivered = false

    override fun perform() {
        // Hands the payload to the receiver on the main dispatcher, at most once.
        CoroutineLauncher.launch(ScopeFactory.create(DispatcherSource.current().main()), null, null, {
            if (!delivered) {
                receiver.receive(payload)
                // Set only after receive returns, so a receiver that throws leaves the delivery
                // open for a later perform.
                delivered = true
            }
        }, 3)
    }
}
