/*
 * Suspends on the given host's awaitReady call and resumes when that call returns.
 */
package o

internal class ResumeActivityContinuation(private val activity: ActivityHost) {
    suspend fun invoke() {
        activity.awaitReady()
    }
}
