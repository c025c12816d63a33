/*
 * Adapter that forwards each callback from the source interface to a wrapped receiver of another
 * interface, passing the source and both floats through unchanged.
 */
package o;

public final class ReceiverForwarder implements FilterPropertyEntityCompanion.MediaBrowserCompatCustomActionResultReceiver {

    /**
     * Receives every forwarded call; it is set once in the constructor and never replaced.
     */
    public final LocalChangeHistoryEntityCompanionio_realm_kotlin_fields7.MediaBrowserCompatCustomActionResultReceiver delegate;

    public ReceiverForwarder(LocalChangeHistoryEntityCompanionio_realm_kotlin_fields7.MediaBrowserCompatCustomActionResultReceiver receiver) {
        this.delegate = receiver;
    }

    @Override // o.FilterPropertyEntityCompanion.MediaBrowserCompatCustomActionResultReceiver
    public final void MediaBrowserCompatCustomActionResultReceiver(FilterPropertyEntityCompanion source, boolean z, float f, float f2) {
        // The flag is always passed on as false, whatever the caller reported.
        this.delegate.IconCompatParcelizer(source, false, f, f2);
    }
}
