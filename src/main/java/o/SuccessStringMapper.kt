package o

import androidx.work.WorkInfo as TaskStatus

internal class SuccessStringMapper (
    private val s: String
) : (TaskStatus?) -> String? {
    override fun invoke(cost: TaskStatus?): String? {
        return read(cost)
    }

    // Passes the string on only once the status has succeeded
    fun read(cost: TaskStatus?): String? {
        return s.takeIf {
            // A null status counts as not succeeded, so it yields null.
            cost?.state == TaskStatus.State.SUCCEEDED
        }
    }
}
