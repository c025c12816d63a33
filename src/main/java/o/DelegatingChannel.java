/*
 * Channel that is also a coroutine job: every send, receive, iteration and close call goes
 * straight to the wrapped channel. Cancelling the job cancels that channel first, then cancels
 * this job with the same exception.
 */
package o;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public class DelegatingChannel<E> extends BaseCoroutine<Unit> implements MessageChannel<E> {
    /**
     * All channel traffic goes here; this object adds only job state and cancellation on top.
     */
    private final MessageChannel<E> delegate;

    public DelegatingChannel(CoroutineContext coroutineContext, MessageChannel<E> channel, boolean initParent, boolean active) {
        super(coroutineContext, initParent, active);
        this.delegate = channel;
    }

    protected final MessageChannel<E> getDelegate() {
        return this.delegate;
    }

    public final MessageChannel<E> asChannel() {
        return this;
    }

    /**
     * Skipped once the job is already cancelled, so repeat calls do not cancel the delegate again.
     * A null argument is replaced by a JobCancelledException built from this job's default
     * cancellation message. The exception is normalised before use, so the delegate and the job
     * are cancelled with the same object.
     */
    @Override
    public final void cancel(CancellationException cancellationException) {
        if (!isCancelled()) {
            if (cancellationException == null) {
                cancellationException = new JobCancelledException(JobBase.cancellationMessage(this), null, this);
            }
            CancellationException exception = JobBase.toCancellationException(this, (Throwable) cancellationException);
            this.delegate.cancel(exception);
            cancelJob((Throwable) exception);
        }
    }

    /**
     * Unlike cancel, there is no already-cancelled check here: each call cancels the delegate and
     * the job again with the converted cause.
     */
    @Override
    public final void cancelInternal(Throwable cause) {
        CancellationException exception = JobBase.toCancellationException(this, cause);
        this.delegate.cancel(exception);
        cancelJob((Throwable) exception);
    }

    @Override
    public final Object receiveResult(Continuation<? super ReceiveResult<? extends E>> continuation) {
        // The delegate's result is returned unchanged, whether it is a value or a suspension
        // marker.
        Object result = this.delegate.receiveResult(continuation);
        SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public Object trySend(E e) {
        return this.delegate.trySend(e);
    }

    @Override
    public final Object tryReceive() {
        return this.delegate.tryReceive();
    }

    @Override
    public Object send(E e, Continuation<? super Unit> continuation) {
        return this.delegate.send(e, continuation);
    }

    @Override
    public final Object receive(Continuation<? super E> continuation) {
        return this.delegate.receive(continuation);
    }

    @Override
    public final ReceiveIterator<E> iterator() {
        return this.delegate.iterator();
    }

    @Override
    public final boolean isClosedForSend() {
        return this.delegate.isClosedForSend();
    }

    @Override
    public final void invokeOnClose(Function1<? super Throwable, Unit> handler) {
        this.delegate.invokeOnClose(handler);
    }

    @Override
    public final SelectOption<ReceiveResult<E>> onReceiveResult() {
        return this.delegate.onReceiveResult();
    }

    /**
     * Only the wrapped channel is closed; this job's own state is not changed.
     */
    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }
}
