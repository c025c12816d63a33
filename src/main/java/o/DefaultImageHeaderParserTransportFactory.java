/*
 * Builds a transport from an options value. The options are wrapped in a handler, and the
 * transport receives the options, that handler, the options' transport gate and the details.
 */
package o;

import io.sentry.transport.ParcelableVolumeInfo;
import io.sentry.transport.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;

public final class DefaultImageHeaderParserTransportFactory implements findContextForPackage {
    @Override // o.findContextForPackage
    public final ParcelableVolumeInfo IconCompatParcelizer(formatOf options, inputStreamToBytes details) {
        // Null options fail at once with IllegalArgumentException, so no transport is built
        // without them.
        if (options != null) {
            r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI optionsHandler = new r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI(options);
            return new io.sentry.transport.MediaBrowserCompatCustomActionResultReceiver(options, optionsHandler, options.getTransportGate(), details);
        }
        throw new IllegalArgumentException("options is required");
    }
}
