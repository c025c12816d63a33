/*
 * Adds a "runtime" entry to Sentry events and transactions, filled with the Java vendor and
 * version read from system properties at construction. Both interface methods pass their object to
 * attachRuntime. That method puts a new SentryRuntime under the "runtime" key when none is there.
 * It sets the vendor and version only when both checked getters return null, so values already
 * present are kept.
 */
package o;

import io.sentry.protocol.SentryRuntime;
import io.sentry.protocol.SentryTransaction;

final class RuntimeInjector implements StreamBitmapDecoder {
    private final String javaVersion;
    private final String javaVendor;

    private RuntimeInjector(String javaVersion, String javaVendor) {
        this.javaVersion = javaVersion;
        this.javaVendor = javaVendor;
    }

    public RuntimeInjector() {
        this(System.getProperty("java.version"), System.getProperty("java.vendor"));
    }

    @Override
    public final centerCropTransform RemoteActionCompatParcelizer(centerCropTransform event,
            VideoBitmapDecoder videoBitmapDecoder) {
        return attachRuntime(event);
    }

    @Override
    public final SentryTransaction read(SentryTransaction transaction, VideoBitmapDecoder videoBitmapDecoder) {
        return attachRuntime(transaction);
    }

    private <T extends isManifestParsingEnabled> T attachRuntime(T t) {
        Object runtime = t.RemoteActionCompatParcelizer_4.get("runtime");
        // An entry of any other type under "runtime" is replaced too, not only a missing one.
        if ((runtime instanceof SentryRuntime ? (SentryRuntime) runtime : null) == null) {
            t.RemoteActionCompatParcelizer_4.put("runtime", new SentryRuntime());
        }
        runtime = t.RemoteActionCompatParcelizer_4.get("runtime");
        SentryRuntime sentryRuntime = runtime instanceof SentryRuntime ? (SentryRuntime) runtime : null;
        if (sentryRuntime != null && sentryRuntime.RemoteActionCompatParcelizer() == null
                && sentryRuntime.read() == null) {
            sentryRuntime.IconCompatParcelizer(this.javaVendor);
            sentryRuntime.MediaBrowserCompatCustomActionResultReceiver(this.javaVersion);
        }
        return t;
    }
}
