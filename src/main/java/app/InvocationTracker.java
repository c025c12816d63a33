/*
 * Tracks metrics for one API call in two steps. First, create checks the manager's metrics switch,
 * the global MetricsConfig and the client's TelemetryConfig to decide whether the call is tracked,
 * and stamps its start times. Later, onComplete repeats those checks, maps the task result to
 * status and error codes, and passes an InvocationRecord to the manager's logInvocation. A call
 * tracked at start is therefore dropped if metrics were turned off before it finished.
 * findEligiblePath filters by method code and by a per-entry invocation cap.
 */
package app;

import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

final class InvocationTracker implements CompletionListener {
    private final int code;
    /**
     * Holds the wall-clock start time, or 0 when timing was off at creation; onComplete treats any
     * positive value as timed.
     */
    private final long durationMillis;
    /**
     * Holds SystemClock.elapsedRealtime at start, which is used to compute latency.
     */
    private final long elapsedStart;
    private final ApiManager writer;
    private final ApiKey key;

    InvocationTracker(ApiManager writer, int code, ApiKey key, long durationMillis, long elapsedStart, String label, String detail) {
        this.writer = writer;
        this.code = code;
        this.key = key;
        this.durationMillis = durationMillis;
        this.elapsedStart = elapsedStart;
    }

    /**
     * Returns null when the call should not be tracked. That happens when metrics are off, when a
     * config exists but is disabled, when the registered client is not a BaseClient, or when
     * findEligiblePath rejects a telemetry-configured client that is not pending.
     */
    static InvocationTracker create(ApiManager writer, int code, ApiKey key) {
        if (!writer.isMetricsEnabled()) {
            return null;
        }
        MetricsConfig config = MetricsConfigStore.getInstance().getConfig();
        boolean timingEnabled;
        if (config != null) {
            if (!config.isEnabled()) {
                return null;
            }
            timingEnabled = config.isTimingEnabled();
            ClientEntry entry = writer.getEntry(key);
            if (entry != null) {
                if (!(entry.getClient() instanceof BaseClient)) {
                    return null;
                }
                BaseClient client = (BaseClient) entry.getClient();
                if (client.hasTelemetryConfig() && !client.isPending()) {
                    TelemetryConfig telemetryConfig = findEligiblePath(entry, client, code);
                    if (telemetryConfig == null) {
                        return null;
                    }
                    // The count rises only here at creation, so the cap checked in
                    // findEligiblePath limits how many calls per entry get trackers.
                    entry.incrementInvocationCount();
                    timingEnabled = telemetryConfig.isTimingEnabled();
                }
            }
        } else {
            // With no global config, timing defaults to on.
            timingEnabled = true;
        }
        // When timing is off, both stamps stay 0, which onComplete later reads as an untimed call.
        long startMillis = timingEnabled ? System.currentTimeMillis() : 0L;
        long startElapsed = timingEnabled ? SystemClock.elapsedRealtime() : 0L;
        return new InvocationTracker(writer, code, key, startMillis, startElapsed, null, null);
    }

    @Override
    public final void onComplete(TaskResult result) {
        if (!this.writer.isMetricsEnabled()) {
            return;
        }
        MetricsConfig config = MetricsConfigStore.getInstance().getConfig();
        if (config != null && !config.isEnabled()) {
            return;
        }
        ClientEntry entry = this.writer.getEntry(this.key);
        // Nothing is logged if the key has no entry or its client is not a BaseClient.
        if (entry != null && (entry.getClient() instanceof BaseClient)) {
            BaseClient client = (BaseClient) entry.getClient();
            boolean timingEnabled = this.durationMillis > 0;
            int clientVersion = client.getClientVersion();
            int version;
            int periodMillis;
            int maxBatchSize;
            if (config != null) {
                timingEnabled &= config.isTimingEnabled();
                periodMillis = config.getPeriodMillis();
                maxBatchSize = config.getMaxBatchSize();
                version = config.getVersion();
                if (client.hasTelemetryConfig() && !client.isPending()) {
                    TelemetryConfig telemetryConfig = findEligiblePath(entry, client, this.code);
                    if (telemetryConfig == null) {
                        return;
                    }
                    // The per-client timing flag replaces the global one but still needs a
                    // recorded start time, and its invocation cap becomes the batch size.
                    timingEnabled = telemetryConfig.isTimingEnabled() && this.durationMillis > 0;
                    maxBatchSize = telemetryConfig.getMaxInvocations();
                }
            } else {
                // Without a global config, the record uses version 0, batch size 100 and period
                // 5000 ms.
                version = 0;
                maxBatchSize = 100;
                periodMillis = 5000;
            }
            ApiManager logWriter = this.writer;
            // Success gives status 0 and error 0, and cancellation gives 100 and -1. An
            // ApiStatusException gives its status code plus the connection result's error code, or
            // -1 if there is none. Any other failure gives 101 and -1.
            int statusCode = 0;
            int errorCode;
            if (result.isSuccessful()) {
                errorCode = 0;
            } else if (result.isCanceled()) {
                statusCode = 100;
                errorCode = -1;
            } else {
                Exception exception = result.getException();
                if (exception instanceof ApiStatusException) {
                    Status status = ((ApiStatusException) exception).getStatus();
                    statusCode = status.getStatusCode();
                    ApiConnectionResult connectionResult = status.getConnectionResult();
                    errorCode = connectionResult == null ? -1 : connectionResult.getErrorCode();
                } else {
                    statusCode = 101;
                    errorCode = -1;
                }
            }
            long startMillis;
            long endMillis;
            int latencyMillis;
            if (timingEnabled) {
                startMillis = this.durationMillis;
                endMillis = System.currentTimeMillis();
                // The elapsed-time clock is used here, so a start of 1000 and a current reading of
                // 1250 give 250 ms regardless of wall-clock changes.
                latencyMillis = (int) (SystemClock.elapsedRealtime() - this.elapsedStart);
            } else {
                startMillis = 0L;
                endMillis = 0L;
                // Zero timestamps and a latency of -1 mark the record as untimed.
                latencyMillis = -1;
            }
            logWriter.logInvocation(new InvocationRecord(this.code, statusCode, errorCode, startMillis, endMillis, (String) null, (String) null, clientVersion, latencyMillis), version, periodMillis, maxBatchSize);
        }
    }

    /**
     * Returns the client's telemetry config only if it is enabled, admits this method code and the
     * entry is below its cap; otherwise returns null. An included list takes precedence and the
     * excluded list is then ignored. With neither list, every code passes. For example, a cap of 3
     * and a count of 3 yield null.
     */
    private static TelemetryConfig findEligiblePath(ClientEntry entry, BaseClient client, int code) {
        TelemetryConfig telemetryConfig = client.getTelemetryConfig();
        if (telemetryConfig == null || !telemetryConfig.isEnabled()) {
            return null;
        }
        int[] includedMethods = telemetryConfig.getIncludedMethods();
        if (includedMethods == null) {
            int[] excludedMethods = telemetryConfig.getExcludedMethods();
            if (excludedMethods != null && IntArrays.contains(excludedMethods, code)) {
                return null;
            }
        } else if (!IntArrays.contains(includedMethods, code)) {
            return null;
        }
        if (entry.getInvocationCount() < telemetryConfig.getMaxInvocations()) {
            return telemetryConfig;
        }
        return null;
    }
}
