package o

import androidx.work.WorkInfo

internal class SuccessStringMapper (
    private val s: String
) : (WorkInfo?) -> String? {
    override fun invoke(cost: WorkInfo?): String? {
        return read(cost)
    }

    // Passes the string on only once the status has succeeded
    fun read(cost: WorkInfo?): String? {
        return s.takeIf {
            // A null status counts as not succeeded, so it yields null.
            cost?.state == WorkInfo.State.SUCCEEDED
        }
    }
}
