/*
 * Runs a connection step while holding the listener's monitor, so it does not interleave with
 * other code synchronized on that listener.
 */
package o;

final class ServiceConnectRunnable implements Runnable {
    private final checkLabel label;
    private final setOnToggleListener listener;

    ServiceConnectRunnable(setOnToggleListener listener, checkLabel label) {
        this.label = label;
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (this.listener) {
            setOnToggleListener.RemoteActionCompatParcelizer(this.listener, false);
            // When this check returns false, the code logs the connection and hands the label on;
            // when it returns true, both steps are skipped.
            if (!this.listener.IconCompatParcelizer.accessensureViewModelStore()) {
                this.listener.IconCompatParcelizer.MediaSessionCompatToken().MediaBrowserCompatCustomActionResultReceiver().read("Connected to remote service");
                this.listener.IconCompatParcelizer.IconCompatParcelizer(this.label);
            }
        }
    }
}
