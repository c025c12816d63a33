package common

/**
 * The screen that runs a task's timer (TimerService) for the detail fragments (FragmentWithTimer).
 * BaseActivity's timer members are its implementation; they wait in BaseActivity.2 (pending).
 */
interface TimerHost {
    fun startTimer(workflowStatus: String?, assetId: String?, locationId: String?, timerStatus: String?, recordId: String?)

    fun updateTimerDisplay(show: Boolean)

    fun stopTimer()

    fun saveTimerForWorkflow(identifier: String, recordId: String)

    fun saveTimer(identifier: String, recordId: String)

    fun saveTimerWithStatus(recordId: String, status: String)

    fun discardTimer()
}
