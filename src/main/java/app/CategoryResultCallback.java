/*
 * Handles an install status callback by keeping the latest non-null InstallResult in a shared
 * AtomicReference, forwarding the status to the progress holder, and then unregistering its
 * source's "InstallStatusListener" unless more updates are still expected.
 */
package app;

import java.util.concurrent.atomic.AtomicReference;

final class CategoryResultCallback extends StatusResultCallback {
    final ListenerClient listener;
    final AtomicReference resultRef;
    final CustomCircularProgressBar statusHolder;
    final StatusListener source;

    CategoryResultCallback(ListenerClient listener, AtomicReference resultRef, CustomCircularProgressBar statusHolder, StatusListener source) {
        this.listener = listener;
        this.resultRef = resultRef;
        this.statusHolder = statusHolder;
        this.source = source;
    }

    @Override // app.StatusResultCallback
    public final void onResult(com.google.android.gms.common.api.Status status, InstallResult result) {
        if (result != null) {
            this.resultRef.set(result);
        }
        // The holder always gets a null result here, so other code sees the result only through
        // resultRef.
        StatusResults.deliver(status, null, this.statusHolder);
        // Example: read() true with a null or incomplete result returns and keeps the listener,
        // while read() false or a complete result falls through to removal.
        if (status.read() && (result == null || !result.isComplete())) {
            return;
        }
        this.listener.removeListener(ListenerKeys.create(this.source, "InstallStatusListener"), 27306);
    }
}
