/*
 * Read-only wrapper around a SharedStream that also carries a TaskHandle. Collection and the
 * replay cache go straight to the wrapped stream, while fusion is done on the wrapper itself, so
 * fused results are built from this object rather than from the underlying stream.
 */
package app;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class ReadonlySharedStream<T> implements SharedStream<T>, CancellableStream<T>, FusibleStream<T> {
    private final TaskHandle front;
    private final SharedStream<T> delegate;

    public ReadonlySharedStream(SharedStream<? extends T> sharedStream, TaskHandle taskHandle) {
        this.front = taskHandle;
        // The cast lets a stream of a subtype of T be exposed as SharedStream<T>, which holds
        // because the wrapper only reads from it.
        this.delegate = (SharedStream<T>) sharedStream;
    }

    @Override
    public final Object collect(StreamCollector<? super T> collector, Continuation<?> continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public final List<T> getReplayCache() {
        return this.delegate.getReplayCache();
    }

    @Override
    public final Stream<T> fuse(CoroutineContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        // Passing this, not the delegate, keeps the result built on the wrapper.
        return StreamFusion.fuseShared((SharedStream) this, coroutineContext, i, overflowPolicy);
    }
}
