/*
 * Static helpers that look up the Job element of a coroutine context.
 */
package o;


import kotlinx.coroutines.Job;
import kotlin.coroutines.CoroutineContext;

public final class JobContexts {
    /**
     * A context with no Job counts as active, so this returns true.
     */
    public static final boolean isActive(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get((CoroutineContext.Key) Job.Key);
        return job != null ? job.isActive() : true;
    }

    /**
     * Returns the Job, or throws IllegalStateException naming the context when it holds none.
     */
    public static final Job requireJob(CoroutineContext coroutineContext) {
        Job job = (Job) coroutineContext.get((CoroutineContext.Key) Job.Key);
        if (job != null) {
            return job;
        }
        StringBuilder message = new StringBuilder("Current context doesn't contain Job in it: ");
        message.append((Object) coroutineContext);
        throw new IllegalStateException(message.toString().toString());
    }
}
