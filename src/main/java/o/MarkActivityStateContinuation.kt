/*
 * Sets the host's completed flag, not ready, then calls write with null.
 */
package o

internal class MarkActivityStateContinuation(private val activity: ActivityHost) {
    suspend fun invoke() {
        activity.completed = true
        activity.write.write(null)
    }
}
