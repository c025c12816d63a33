/*
 * Callback that checks a hint object and, when that check returns false, writes a warning through
 * the held client that waiting for envelope submission timed out.
 */
package o;

public final class EnvelopeSubmitCallback implements io.sentry.util.write.read {
    private LazyBitmapDrawableResource resource;

    @Override
    public final void RemoteActionCompatParcelizer(Object obj) {
        LazyBitmapDrawableResource lazyBitmapDrawableResource = resource;
        // The argument must be an io.sentry.hints.MediaMetadataCompat or the cast throws; a true
        // result logs nothing.
        if (!((io.sentry.hints.MediaMetadataCompat) obj).IconCompatParcelizer()) {
            lazyBitmapDrawableResource.IconCompatParcelizer.write(encodeQualityOf.WARNING, "Timed out waiting for envelope submission.");
        }
    }

    public EnvelopeSubmitCallback(LazyBitmapDrawableResource sentryClient) {
        this.resource = sentryClient;
    }
}
