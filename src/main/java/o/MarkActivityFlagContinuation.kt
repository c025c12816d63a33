/*
 * Sets the host's ready flag first, then calls write with null.
 */
package o

internal class MarkActivityFlagContinuation(private val activity: ActivityHost) {
    suspend fun invoke() {
        activity.ready = true
        activity.write.write(null)
    }
}
