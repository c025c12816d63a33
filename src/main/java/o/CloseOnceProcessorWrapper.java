/*
 * Wraps a still-capture processor so its close runs at most once; an atomic flag makes repeated or
 * concurrent close calls after the first do nothing.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CloseOnceProcessorWrapper
extends ProcessorWrapper {
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public CloseOnceProcessorWrapper(StillCaptureProcessor stillCaptureProcessor) {
        super(stillCaptureProcessor);
    }

    // Only the first call closes the wrapped processor.
    @Override
    public final void close() {
        if (!this.closed.getAndSet(true)) {
            super.close();
        }
    }
}
