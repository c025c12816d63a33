/*
 * A Transport that carries no data and holds one non-OK Status. Every stream it opens is built
 * from that error, write is unsupported, and read reports completion on the given executor.
 */
package o;

import java.util.concurrent.Executor;

final class TemporalInterval implements Transport {
    final Status error;
    private final StateQualifiedCompanion.Mode mode;

    /**
     * An OK status is rejected with IllegalArgumentException, and the stored error is passed to
     * every stream that newStream creates.
     */
    TemporalInterval(Status status, StateQualifiedCompanion.Mode mode) {
        if (!status.isOk()) {
            this.error = status;
            this.mode = mode;
            return;
        }
        throw new IllegalArgumentException("error must not be OK");
    }

    @Override
    public final Channel write() {
        throw new UnsupportedOperationException("Not a real transport");
    }

    @Override
    public final StateQualified newStream(CallMethod<?, ?> method, FinalTreeHeadCompanion companion, CallOptions options, Element[] elements) {
        return new StateUsableCompanion(this.error, this.mode, elements);
    }

    @Override
    public final void read(final Transport.Listener listener, Executor executor) {
        // The work runs on the caller-supplied executor, not the calling thread, so onComplete
        // fires asynchronously after error.read().
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                error.read();
                listener.onComplete();
            }
        });
    }
}
