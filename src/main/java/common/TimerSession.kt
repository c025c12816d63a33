package common

/**
 * The running task timer's session: its identifier, the record it runs for and that record's
 * workflow status when it started. The timer host (TimerHost.startTimer) fills it.
 */
object TimerSession {
    @JvmStatic
    var identifier: String? = null

    @JvmStatic
    var recordId: String? = null

    @JvmStatic
    var workflowStatus: String? = null

    @JvmStatic
    fun getTimerIdentifier(): String? = identifier

    @JvmStatic
    fun getActiveRecordId(): String? = recordId

    @JvmStatic
    fun getTimerWorkflowStatus(): String? = workflowStatus
}
