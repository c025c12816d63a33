package o

/**
 * Counts events and invokes an [OnThresholdReached] callback when [threshold] events occur within 3 seconds
 * of the first one.
 */
class GetSpaceListUseCase(private val threshold: Int) {

    /** Callback fired when the threshold is reached. */
    fun interface OnThresholdReached {

        fun onTriggered()
    }

    private var lastTriggerTime: Long = 0L
    private var count: Int = 0

    /**
     * Registers an event and triggers the callback when the threshold is met within 3 seconds.
     * @param listener Callback invoked when the event count reaches the threshold.
     */
    fun onShake(listener: OnThresholdReached) {
        val now = System.currentTimeMillis()
        // The window runs from the first event and is never extended. An event more than 3000 ms
        // later restarts the count at 1.
        if (lastTriggerTime == 0L || now - lastTriggerTime > 3000) {
            lastTriggerTime = now
            count = 1
        } else {
            count++
        }

        // Equality means the callback fires at most once per window. A threshold of 0 or below
        // never fires.
        if (count == threshold) {
            listener.onTriggered()
        }
    }
}
