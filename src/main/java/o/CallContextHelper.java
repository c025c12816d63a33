/*
 * Builds the coroutine context for a call and checks request headers against reserved keys.
 * createContext adds a new child job and a named call-context element to the engine's context.
 * When the calling coroutine has its own job, it links that job and the new one through completion
 * handlers. The continuation is only read for its context and is never resumed. validateKeys
 * gathers every reserved header name before it throws.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CallContextHelper {

    private static final ContextName CALL_CONTEXT = new ContextName("call-context");

    private static final InternalCacheDiskCacheFactory<ClientConfig<?>> CLIENT_CONFIG = new InternalCacheDiskCacheFactory<ClientConfig<?>>(
                    "client-config");

    public static final InternalCacheDiskCacheFactory<ClientConfig<?>> getClientConfig() {
        return CLIENT_CONFIG;
    }

    public static final Object createContext(BuildResult engine,
            CancellableWork completableJob, Continuation<? super CoroutineContext> continuation) {
        // The new job is built on the supplied job, and the returned context carries it in place
        // of any job the engine's context held.
        CompletableWork callJob = new ChildWork(completableJob);
        CoroutineContext newContext = engine.getCoroutineContext()
                .plus(callJob)
                .plus(CALL_CONTEXT);
        // Null when the caller runs without a job; in that case the new job is left unlinked.
        CancellableWork parentJob = continuation.getContext().get(CancellableWork.KEY);

        if (parentJob != null) {
            // tie the new job's lifetime to the job of the calling coroutine
            CancellableWork job = (CancellableWork) callJob;
            // The handle from the parent registration goes into the new job's ErrorCallback, so
            // each side holds a hook on the other.
            CompletionHandle handle = parentJob.attachCompletionHandler(true, true, new CancelOnError(job));
            job.invokeOnCompletion(new ErrorCallback(handle));
        }

        return newContext;
    }

    public static final void validateKeys(final RequestPayload payload) {
        Iterable<String> keys = payload.headers.names();
        List<String> invalidKeys = new ArrayList<>();
        for (String key : keys) {
            if (ReservedKeys.all().contains(key)) {
                invalidKeys.add(key);
            }
        }

        // Collecting first means one exception lists every reserved key that is present, for
        // example "[A, B]", not just the first one found.
        if (!invalidKeys.isEmpty()) {
            throw new ReservedKeyException(invalidKeys.toString());
        }
    }
}
