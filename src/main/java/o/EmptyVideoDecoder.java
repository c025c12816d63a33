/*
 * Supplies one shared EventHub that accepts every call and does nothing with it. Void methods have
 * empty bodies, and each capture method returns the same ParcelableVolumeInfo.IconCompatParcelizer
 * constant. The rate limiter, transaction and span lookups return null. fork and clone hand back
 * the shared instance rather than a copy, so a forked hub is still this object. isEnabled reports
 * false while isHealthy reports true.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;
import io.sentry.protocol._init_lambda5;
import io.sentry.protocol.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8;
import io.sentry.transport.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

public final class EmptyVideoDecoder implements EventHub {
    /**
     * Sole instance: the constructor is private, so getInstance, fork and clone are the only ways
     * to reach it.
     */
    private static final EmptyVideoDecoder INSTANCE = new EmptyVideoDecoder();
    /**
     * Returned by getOptions; it is built once from HubOptions.empty() and shared by every caller.
     */
    private final HubOptions formats = HubOptions.empty();
    private final io.sentry.metrics.MediaMetadataCompat metadata = new io.sentry.metrics.MediaMetadataCompat(io.sentry.metrics.MediaBrowserCompatMediaItem.IconCompatParcelizer());

    private EmptyVideoDecoder() {
    }

    @Override
    public final HubOptions getOptions() {
        return this.formats;
    }

    @Override
    public final void popScope() {
    }

    @Override
    public final void setSpanContext(Throwable th, ByteBufferRewinder rewinder, String str) {
    }

    @Override
    public final void startSession() {
    }

    @Override
    public final r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI getRateLimiter() {
        return null;
    }

    @Override
    public final HubTransaction getTransaction() {
        return null;
    }

    /**
     * Always true, so a health check on this hub passes even though it does no work.
     */
    @Override
    public final boolean isHealthy() {
        return true;
    }

    /**
     * Always false, which is the hub's one signal that it drops everything it receives.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void close(boolean z) {
    }

    @Override
    public final void flush(long timeoutMillis) {
    }

    @Override
    public final void bindClient(DrawableBytesTranscoder transcoder) {
    }

    @Override
    public final void addBreadcrumb(TrailEntry entry) {
    }

    @Override
    public final void configureScope(_init_lambda5 _init_lambda5) {
    }

    @Override
    public final void addBreadcrumb(TrailEntry entry, VideoBitmapDecoder decoder) {
    }

    @Override
    public final void endSession() {
    }

    @Override
    public final ParcelableVolumeInfo captureMessage(String str, EventLevel level) {
        // Each capture method ignores its arguments and returns this same constant, so all capture
        // results compare equal.
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    @Override
    public final ParcelableVolumeInfo captureException(Throwable th, VideoBitmapDecoder decoder) {
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    @Override
    public final ParcelableVolumeInfo captureFeedback(Feedback feedback, VideoBitmapDecoder decoder) {
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    @Override
    public final ParcelableVolumeInfo captureEvent(CapturedEvent event, VideoBitmapDecoder decoder) {
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    @Override
    public final ParcelableVolumeInfo captureTransaction(r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 transaction, TraceInfo traceInfo, VideoBitmapDecoder decoder, ProfilingData profilingData) {
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    @Override
    public final ParcelableVolumeInfo captureEnvelope(EventEnvelope envelope, VideoBitmapDecoder decoder) {
        return ParcelableVolumeInfo.IconCompatParcelizer;
    }

    /**
     * Returns the shared singleton, not a new hub, because there is no state to split.
     */
    @Override
    public final EventHub fork() {
        return INSTANCE;
    }

    @Override
    public final ByteBufferRewinder getSpan() {
        return null;
    }

    /**
     * Hands back EmptyTransaction's shared instance instead of null, unlike getTransaction.
     */
    @Override
    public final HubTransaction startTransaction(TransactionSpec spec, TransactionSettings settings) {
        return EmptyTransaction.getInstance();
    }

    /**
     * Returns the singleton without calling super.clone, so no second instance is created.
     */
    @Override
    public final Object clone() {
        return INSTANCE;
    }

    public static EmptyVideoDecoder getInstance() {
        return INSTANCE;
    }
}
