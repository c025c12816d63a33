/*
 * Runs a coroutine that feeds a MessageChannel and ties the channel's fate to the coroutine's. The
 * constructor links the coroutine to the parent job found in its context. A job failure is
 * reported through ExceptionHandling with that context. A cancellation is turned into a
 * CancellationException and passed on to the channel, so the channel is cancelled whenever the
 * coroutine is.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public class ChannelCoroutine<E> extends CoroutineBase<E> implements ObjArray<E> {
    @Override
    public final boolean handleJobException(Throwable cause) {
        ExceptionHandling.handle(getContext(), cause);
        return true;
    }

    /**
     * Converts the cancellation cause before cancelling the channel. A null cause cancels with
     * null, and a CancellationException is passed as is. Any other Throwable is wrapped in a new
     * CancellationException such as "ChannelCoroutine was cancelled", with the original set as its
     * cause.
     */
    @Override
    public final void onCancelled(Throwable cause) {
        CancellationException cancellationException;
        MessageChannel<E> channel = channel();
        if (cause == null) {
            cancellationException = null;
        } else {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            } else {
                cancellationException = null;
            }
            if (cancellationException == null) {
                CancellationException created = new CancellationException(DebugNames.simpleClassName(this) + " was cancelled");
                created.initCause(cause);
                cancellationException = created;
            }
        }
        channel.cancel(cancellationException);
    }

    /**
     * The context's ContextJob, if any, is looked up by ContextJob.KEY and becomes the parent job.
     */
    public ChannelCoroutine(CoroutineContext coroutineContext, MessageChannel<E> channel, boolean active) {
        super(coroutineContext, channel, false, active);
        ContextJob job = (ContextJob) coroutineContext.get((CoroutineContext.Key) ContextJob.KEY);
        initParentJob(job);
    }
}
