/*
 * A singleton LogSink that discards everything. The put, log, flush and record methods do nothing,
 * and every derived sink is the same instance. Queries return fixed values, and null for message,
 * error, payload and report. The request and descriptor factories still build a new object on each
 * call, so no caller shares one of those values with another.
 */
package o;

import io.sentry.protocol.ParcelableVolumeInfo;

import java.util.List;

public final class NoOpLogger implements LogSink {
    /**
     * Created eagerly. The private constructor keeps it the only instance.
     */
    private static final NoOpLogger INSTANCE = new NoOpLogger();

    private NoOpLogger() {
    }

    public static NoOpLogger getInstance() {
        return INSTANCE;
    }

    @Override
    public final DecodeRequest decodeRequest() {
        // Each call builds a new request with the same ParcelableVolumeInfo constant and
        // Decryptor.KEY, and with the flag false.
        return new DecodeRequest(ParcelableVolumeInfo.IconCompatParcelizer, Decryptor.KEY, Boolean.FALSE);
    }

    @Override
    public final SimpleResult simpleResult() {
        return new SimpleResult(ParcelableVolumeInfo.IconCompatParcelizer, "");
    }

    @Override
    public final FullRequest fullRequest() {
        // Like decodeRequest, but adds the fixed operation name "op" and two null trailing
        // arguments.
        return new FullRequest(ParcelableVolumeInfo.IconCompatParcelizer, Decryptor.KEY, "op", null, null);
    }

    @Override
    public final Descriptor emptyDescriptor() {
        // Both descriptor methods return a new EmptyDescriptor on every call, never a cached one.
        return new EmptyDescriptor();
    }

    @Override
    public final Descriptor fallbackDescriptor() {
        return new EmptyDescriptor();
    }

    @Override
    public final LogSink withTag(String tag) {
        // Derived sinks ignore their arguments and return this singleton, so tags, names and
        // descriptors are dropped.
        return INSTANCE;
    }

    @Override
    public final LogSink withNames(String metadataPrefix, String keyPrefix) {
        return INSTANCE;
    }

    @Override
    public final LogSink withDescriptor(String metadataPrefix, String keyPrefix, Descriptor d, ReportType type) {
        return INSTANCE;
    }

    @Override
    public final void put(String name, Number num) {
    }

    @Override
    public final void put(Payload source) {
    }

    @Override
    public final String message() {
        // Returns null here, as lastError, payload and report do, so a caller that reads these
        // results must handle null.
        return null;
    }

    @Override
    public final void log(String format, Object value) {
    }

    @Override
    public final void log(Throwable throwable) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void flush(String format) {
    }

    /**
     * No descriptor is ever enabled. isActive is always true while isReady is always false, and
     * none of these answers change.
     */
    @Override
    public final boolean isEnabled(Descriptor descriptor) {
        return false;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Throwable lastError() {
        return null;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final Payload payload() {
        return null;
    }

    @Override
    public final void record(Payload input, Descriptor descriptor) {
    }

    @Override
    public final void record(String value, Number val, Options depth) {
    }

    @Override
    public final void record(Payload input) {
    }

    @Override
    public final Report report(List<String> savedInputs) {
        return null;
    }

}
