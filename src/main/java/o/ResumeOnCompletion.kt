/*
 * Resumes a continuation once a job completes. It reads the job's state, calls onResume, and then
 * resumes either with the exceptional cause or with the unwrapped value cast to T.
 */
package o

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class ResumeOnCompletion<T>(private val continuation: ResumableContinuation<T>) : CompletionHandler() {
    override fun invoke(throwable: Throwable?) {
        val state = job.state
        onResume()
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(state.unwrap() as T)
        }
    }
}
