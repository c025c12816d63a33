/*
 * Represents one timed span inside a tracing transaction. Its id, parent, operation and status
 * live in a SpanState, alongside start and end timestamps and concurrent maps for data and
 * measurements. Child spans, trace context and propagation headers all come from the owning
 * transaction. Finishing runs once; after that, startChild hands out the no-op span and
 * setMeasurement only logs. When trimEnd is set, finish pulls the end time back to the latest end
 * among the related spans.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpanHolder implements TraceSpan {
    public final SpanState spanState;
    /**
     * ConcurrentHashMap lets several threads write at once but rejects null keys and values, so
     * setData with a null value throws NullPointerException.
     */
    public final Map<String, Object> data;
    public final Map<String, io.sentry.protocol.MediaDescriptionCompat> measurements;
    public final io.sentry.util.MediaSessionCompatQueueItem<io.sentry.metrics.RemoteActionCompatParcelizer> metricsThreadLocal;
    final SpanOptions options;
    /**
     * If this is set when finish runs, it is passed to hub.setSpanContext together with this span
     * and the transaction name.
     */
    Throwable throwable;
    /**
     * Becomes true only as the last step of finish, after the callback has run.
     */
    boolean finished;
    SpanFinishCallback finishCallback;
    public SpanTimestamp startTimestamp;
    public SpanTimestamp endTimestamp;
    private final SpanTransaction transaction;
    private final Hub hub;
    /**
     * Set once by finish and never reset.
     */
    private final AtomicBoolean finishCalled;

    /**
     * Builds a new span under an existing trace: a fresh SpanId is generated and the sampling
     * decision is copied from the transaction. The transaction is used before the hub check, so a
     * null transaction fails first with NullPointerException. A null start time falls back to the
     * hub's date provider.
     */
    SpanHolder(final ParcelableVolumeInfo traceId, final SpanId parentSpanId, final SpanTransaction transaction,
            final String operation, final Hub hub, final SpanTimestamp startTimestamp,
            final SpanOptions options, final SpanFinishCallback finishCallback) {
        this.finished = false;
        this.finishCalled = new AtomicBoolean(false);
        this.data = new ConcurrentHashMap<String, Object>();
        this.measurements = new ConcurrentHashMap<String, io.sentry.protocol.MediaDescriptionCompat>();
        this.metricsThreadLocal = new io.sentry.util.MediaSessionCompatQueueItem<io.sentry.metrics.RemoteActionCompatParcelizer>(
                io.sentry.metrics.RemoteActionCompatParcelizer::new);
        final SpanId spanId = new SpanId();
        this.spanState = new SpanState(traceId, spanId, operation, parentSpanId,
                transaction.getSamplingDecision());
        this.transaction = transaction;
        if (hub == null) {
            throw new IllegalArgumentException("hub is required");
        }
        this.hub = hub;
        this.options = options;
        this.finishCallback = finishCallback;
        if (startTimestamp != null) {
            this.startTimestamp = startTimestamp;
        }
        else {
            this.startTimestamp = hub.getOptions().getDateProvider()
                    .now();
        }
    }
    
    /**
     * Adopts an existing context, which must actually be a SpanState, or the cast throws
     * ClassCastException; a span built this way has no finish callback.
     */
    public SpanHolder(final SpanContext spanContext, final SpanTransaction transaction, final Hub hub,
                      final SpanTimestamp startTimestamp, final SpanOptions options) {
        this.finished = false;
        this.finishCalled = new AtomicBoolean(false);
        this.data = new ConcurrentHashMap<String, Object>();
        this.measurements = new ConcurrentHashMap<String, io.sentry.protocol.MediaDescriptionCompat>();
        this.metricsThreadLocal = new io.sentry.util.MediaSessionCompatQueueItem<io.sentry.metrics.RemoteActionCompatParcelizer>(
                io.sentry.metrics.RemoteActionCompatParcelizer::new);
        if (spanContext == null) {
            throw new IllegalArgumentException("context is required");
        }
        this.spanState = (SpanState) spanContext;
        this.transaction = transaction;
        if (hub == null) {
            throw new IllegalArgumentException("hub is required");
        }
        this.hub = hub;
        this.finishCallback = null;
        if (startTimestamp != null) {
            this.startTimestamp = startTimestamp;
        }
        else {
            this.startTimestamp = hub.getOptions().getDateProvider()
                    .now();
        }
        this.options = options;
    }
    
    @Override
    public final SpanTimestamp getStartTimestamp() {
        return this.startTimestamp;
    }
    
    @Override
    public final SpanTimestamp getEndTimestamp() {
        return this.endTimestamp;
    }
    
    public final TraceSpan startChild(final String operation, final String description,
            final SpanTimestamp timestamp, final Instrumenter instrumenter,
            final SpanOptions options) {
        // A finished span hands out the shared no-op span instead of a real child.
        if (this.finished) {
            return NoOpSpan.getInstance();
        }
        // Indirect call through the transaction's dispatcher
        return (TraceSpan) SpanTransaction.dispatch(new Object[] { this.transaction, this.spanState.spanId, operation,
                description, timestamp, instrumenter, options }, 1543647, -1543640, System.identityHashCode(this.transaction));
    }
    
    @Override
    public final TraceSpan startChild(final String operation, final String description) {
        if (this.finished) {
            return NoOpSpan.getInstance();
        }
        // Creation is delegated to the transaction, with this span's id as the parent.
        return this.transaction.startChild(this.spanState.spanId, operation, description);
    }
    
    @Override
    public final TraceSpan startChild(final String operation, final String description,
            final SpanTimestamp timestamp, final Instrumenter instrumenter) {
        // The finished check happens in the five-argument overload this forwards to.
        return this.startChild(operation, description, timestamp, instrumenter, new SpanOptions());
    }
    
    @Override
    public final TraceHeader toTraceHeader() {
        final SamplingDecision workerCancellationReason = this.spanState.samplingDecision;
        // The sampled flag stays null when there is no sampling decision.
        return new TraceHeader(this.spanState.traceId, this.spanState.spanId,
                (workerCancellationReason == null) ? null : workerCancellationReason.sampled);
    }
    
    @Override
    public final TraceContext getTraceContext() {
        return this.transaction.getTraceContext();
    }
    
    @Override
    public final PropagationHeader toPropagationHeader(final List<String> thirdPartyErrorFilterRegex) {
        return this.transaction.toPropagationHeader((List<String>)thirdPartyErrorFilterRegex);
    }
    
    @Override
    public final boolean isNoOp() {
        return false;
    }
    
    @Override
    public final void finish() {
        // Keeps the status already on the span and stamps the current time.
        this.finish(this.spanState.getStatus(), this.hub.getOptions().getDateProvider().now());
    }
    
    @Override
    public final void finish(final SpanStatus status) {
        this.finish(status, this.hub.getOptions().getDateProvider().now());
    }
    
    @Override
    public final void finish(final SpanStatus status, final SpanTimestamp timestamp) {
        // The compareAndSet lets only the first caller, even across threads, run the finishing
        // steps; any later call does nothing.
        if (!this.finished && this.finishCalled.compareAndSet(false, true)) {
            this.spanState.setStatus(status);
            this.endTimestamp = ((timestamp == null) ? this.hub.getOptions().getDateProvider()
                    .now() : timestamp);
            if (this.options.trimEnd) {
                SpanTimestamp latestEndTimestamp = null;
                SpanTimestamp earliestStartTimestamp = null;
                // The root span scans every span of the transaction, and any other span scans only
                // its direct children. The first span scanned seeds latestEndTimestamp even when
                // its end is null; later spans replace it only when their end is non-null and
                // strictly later.
                for (final SpanHolder span : (this.transaction.getRoot().spanState.spanId.equals(this.spanState.spanId)) ? this.transaction.getSpans() : this.getChildSpans()) {
                    if (earliestStartTimestamp == null || span.startTimestamp.diff(earliestStartTimestamp) < 0L) {
                        earliestStartTimestamp = span.startTimestamp;
                    }
                    if (latestEndTimestamp != null) {
                        final SpanTimestamp endTimestamp = span.endTimestamp;
                        if (endTimestamp == null || endTimestamp.diff(latestEndTimestamp) <= 0L) {
                            continue;
                        }
                    }
                    latestEndTimestamp = span.endTimestamp;
                }
                if (this.options.trimEnd && latestEndTimestamp != null) {
                    final SpanTimestamp endTimestamp2 = this.endTimestamp;
                    // The code treats a positive diff as later, so the end is only ever pulled
                    // back, never pushed out. Children ending at 5 and 8 with this span ending at
                    // 10 give an end of 8, while an end of 7 stays 7. When no spans are scanned,
                    // the end is left unchanged.
                    if ((endTimestamp2 == null || endTimestamp2.diff(latestEndTimestamp) > 0L) && this.endTimestamp != null) {
                        this.endTimestamp = latestEndTimestamp;
                    }
                }
            }
            // The throwable report and the callback both run before finished is set, so during the
            // callback isFinished is still false and startChild still creates real children.
            if (this.throwable != null) {
                this.hub.setSpanContext(this.throwable, this, this.transaction.getName());
            }
            if (this.finishCallback != null) {
                this.finishCallback.onFinished(this);
            }
            this.finished = true;
        }
    }
    
    @Override
    public final void setDescription(final String method) {
        this.spanState.description = method;
    }
    
    @Override
    public final String getDescription() {
        return this.spanState.description;
    }
    
    @Override
    public final void setStatus(final SpanStatus status) {
        this.spanState.setStatus(status);
    }
    
    @Override
    public final SpanStatus getStatus() {
        return this.spanState.getStatus();
    }
    
    @Override
    public final SpanState getSpanState() {
        return this.spanState;
    }
    
    @Override
    public final boolean isFinished() {
        return this.finished;
    }
    
    @Override
    public final void setThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }
    
    @Override
    public final Throwable getThrowable() {
        return this.throwable;
    }
    
    @Override
    public final void setData(final String key, final Object data) {
        this.data.put(key, data);
    }
    
    @Override
    public final void setMeasurement(final String name, final Number value) {
        if (!this.finished) {
            // Stored without a unit. Spans other than the transaction's root, compared by
            // reference, also pass the value on to the transaction.
            this.measurements.put(name, new io.sentry.protocol.MediaDescriptionCompat((Number)value, null));
            if (this.transaction.getRoot() != this) {
                this.transaction.setMeasurementFromChild(name, value);
            }
        }
        else {
            // Once the span is finished nothing is stored, and the attempt is only logged at
            // DEBUG.
            this.hub.getOptions().getLogger()
                    .log(LogLevel.DEBUG, "The span is already finished. Measurement %s cannot be set", new Object[] { name });
        }
    }
    
    @Override
    public final void setMeasurement(final String name, final Number value, final MeasurementUnit unit) {
        if (!this.finished) {
            // unit must be non-null, because apiName is called on it; a null unit throws
            // NullPointerException.
            this.measurements.put(name, new io.sentry.protocol.MediaDescriptionCompat((Number)value, unit.apiName()));
            if (this.transaction.getRoot() != this) {
                // Indirect call through the transaction's dispatcher
                SpanTransaction.dispatch(new Object[] { this.transaction, name, value, unit }, 1063164862, -1063164859,
                        System.identityHashCode(this.transaction));
            }
        }
        else {
            this.hub.getOptions().getLogger()
                    .log(LogLevel.DEBUG, "The span is already finished. Measurement %s cannot be set", new Object[] { name });
        }
    }
    
    @Override
    public final boolean updateEndTimestamp(final SpanTimestamp timestamp) {
        if (this.endTimestamp != null) {
            this.endTimestamp = timestamp;
            return true;
        }
        return false;
    }
    
    @Override
    public final TraceSpan startChild(final String description) {
        if (this.finished) {
            return NoOpSpan.getInstance();
        }
        // The single argument fills the operation slot, and the description is passed as null.
        return this.transaction.startChild(this.spanState.spanId, description, null);
    }
    
    /**
     * Collects direct children only: spans whose parent id equals this span's id. Grandchildren
     * and spans without a parent are skipped, and each call returns a new list, which may be
     * empty.
     */
    private List<SpanHolder> getChildSpans() {
        final List<SpanHolder> children = new ArrayList<SpanHolder>();
        for (final SpanHolder span : this.transaction.getAllSpans()) {
            if (span.spanState.parentSpanId != null && span.spanState.parentSpanId.equals(this.spanState.spanId)) {
                children.add(span);
            }
        }
        return children;
    }
}
