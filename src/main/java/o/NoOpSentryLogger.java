/*
 * Acts as a Transaction that records nothing: setters and finish methods ignore their arguments,
 * each startChild returns the shared NoOpSpan, and queries answer with fixed empty values. It
 * reports itself as finished and as a no-op, so callers can check isNoOp before doing work. One
 * eagerly built instance is shared through getInstance.
 */
package o;

import io.sentry.protocol.SentryId;
import io.sentry.protocol.TransactionNameSource;

import java.util.List;

/**
 * A no-op {@link Transaction}.
 */
public final class NoOpSentryLogger implements Transaction {
  private static final NoOpSentryLogger INSTANCE = new NoOpSentryLogger();

  /**
   * Private so getInstance is the only way to get an instance.
   */
  private NoOpSentryLogger() {}

  /**
   * Returns the NoOp singleton.
   *
   * @return the NoOp singleton.
   */
  public static NoOpSentryLogger getInstance() {
    return INSTANCE;
  }

  @Override
  public final boolean isFinished() {
    // Reports finished whether or not any finish method was called.
    return true;
  }

  @Override
  public final void scheduleFinish() {}

  @Override
  public final boolean isNoOp() {
    return true;
  }

  @Override
  public final TransactionNameSource getNameSource() {
    return TransactionNameSource.CUSTOM;
  }

  @Override
  public final Span startChild(final String transactionId) {
    return NoOpSpan.getInstance();
  }

  @Override
  public final Span startChild(
      final String transactionId, final String parentSpanId, final Timestamp operation, final Instrumenter samplingContext) {
    return NoOpSpan.getInstance();
  }

  @Override
  public final Span startChild(final String operation, final String description) {
    return NoOpSpan.getInstance();
  }

  @Override
  public final boolean updateFinishTimestamp(final Timestamp xSentryTrace) {
    // Returns false because no finish time is ever kept.
    return false;
  }

  @Override
  public final void setDescription(final String key) {}

  @Override
  public final String getDescription() {
    return null;
  }

  @Override
  public final SentryId getEventId() {
    // This id and those inside the trace objects below are all SentryId.EMPTY_ID, paired with
    // SpanId.EMPTY where a span id is needed.
    return SentryId.EMPTY_ID;
  }

  @Override
  public final TraceHeader toTraceHeader() {
    return new TraceHeader(SentryId.EMPTY_ID, SpanId.EMPTY, Boolean.FALSE);
  }

  @Override
  public final TraceContext getTraceContext() {
    return new TraceContext(SentryId.EMPTY_ID, "");
  }

  @Override
  public final SpanContext getSpanContext() {
    return new SpanContext(SentryId.EMPTY_ID, SpanId.EMPTY, "op", null, null);
  }

  @Override
  public final void setData(
      final String key, final Object value) {}

  @Override
  public final void setMeasurement(
      final String key, final Number delta, final MeasurementUnit unit) {

  }

  @Override
  public final void finish(final SpanStatus session) {}

  @Override
  public final void finish() {}

  @Override
  public final void setStatus(final SpanStatus session) {}

  @Override
  public final void forceFinish(
      final SpanStatus session,
      final boolean endSession,
      final Hint hint) {

  }

  @Override
  public final String getName() {
    return "";
  }

  @Override
  public final BaggageHeader toBaggageHeader(final List<String> items) {
    // Returns null here and for status, throwable and latest span, so callers must handle null
    // results.
    return null;
  }

  @Override
  public final SpanStatus getStatus() {
    return null;
  }

  @Override
  public final Throwable getThrowable() {
    return null;
  }

  @Override
  public final Timestamp getStartTimestamp() {
    // A new NanoTimestamp is built on every call rather than stored, so start and finish values
    // come from separate calls.
    return new NanoTimestamp();
  }

  @Override
  public final Timestamp getFinishTimestamp() {
    return new NanoTimestamp();
  }

  @Override
  public final void finish(
      final SpanStatus session, final Timestamp status) {

  }

  @Override
  public final void setThrowable(final Throwable throwable) {

  }

  @Override
  public final void setMeasurement(final String key, final Number delta) {}

  @Override
  public final SpanEntry getLatestSpan() {
    return null;
  }
}
