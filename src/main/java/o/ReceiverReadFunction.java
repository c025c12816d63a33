/*
 * Produces a setAccessibilityDelegateCompat whose IconCompatParcelizer field is filled from the
 * receiver passed to the constructor.
 */
package o;

public final class ReceiverReadFunction extends getEntityId.read implements getStreet {
    public OfflineInfoProvider.MediaBrowserCompatCustomActionResultReceiver receiver;

    public ReceiverReadFunction(OfflineInfoProvider.MediaBrowserCompatCustomActionResultReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object read(getEntityCount count, Object previous) {
        setAccessibilityDelegateCompat compat;
        // Reuses the passed-in data when it already has the expected type
        compat = previous instanceof setAccessibilityDelegateCompat ? (setAccessibilityDelegateCompat) previous : null;
        // Anything else, including null, gets a new default instance; a reused instance is changed
        // in place and returned.
        if (compat == null) {
            compat = new setAccessibilityDelegateCompat(0.0f, false, null, 7, null);
        }
        // The receiver is read again on every call.
        compat.IconCompatParcelizer = ProcessLifecycleOwner.write.read(this.receiver);
        return compat;
    }
}
