/*
 * Handles the service's launch-review-flow reply. It detaches this call from the shared
 * InAppReviewConnection and closes that connection once no other calls remain. It then logs
 * receipt at INFO level.
 */
package o;

import android.os.Bundle;
import android.util.Log;

class LaunchReviewFlowCallback extends ReviewServiceCallback {
    final PendingCall bar;
    private ReviewClient binder;
    private PlayCoreLogger fragment;

    LaunchReviewFlowCallback(ReviewClient binder, PlayCoreLogger fragment, PendingCall pendingCall) {
        super();
        this.binder = binder;
        this.fragment = fragment;
        this.bar = pendingCall;
    }

    @Override
    public void onBundle(Bundle bundle) {
        // With a null connection, all bookkeeping is skipped, but the reply is still logged.
        InAppReviewConnection inAppReviewConnection = this.binder.connection;
        if (inAppReviewConnection != null) {
            PendingCall pendingCall = this.bar;
            synchronized (inAppReviewConnection.lock) {
                inAppReviewConnection.pendingCalls.remove(pendingCall);
            }
            // Example: a count of 2 becomes 1 and stays open, and a count of 1 becomes 0 and
            // closes. A count of 0 short-circuits the decrement, stays 0 and also closes.
            boolean keepOpen;
            synchronized (inAppReviewConnection.lock) {
                // The connection stays open while other calls still use it
                keepOpen = inAppReviewConnection.activeCallCount.get() > 0 && inAppReviewConnection.activeCallCount.decrementAndGet() > 0;
                if (keepOpen) {
                    PlayCoreLogger connectionLogger = inAppReviewConnection.logger;
                    Object[] connectionArgs = new Object[0];
                    // Level 4 is Log.INFO, so the message is only formatted when INFO is enabled
                    // for the PlayCore tag.
                    if (Log.isLoggable("PlayCore", 4)) {
                        Log.i("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Leaving the connection open for other ongoing calls.", connectionArgs));
                    }
                }
            }
            if (!keepOpen) {
                // Closing is posted to the connection's handler rather than run on the calling
                // thread.
                inAppReviewConnection.getHandler().post(new CloseConnectionRunnable(inAppReviewConnection));
            }
        }
        PlayCoreLogger logger = this.fragment;
        Object[] args = new Object[0];
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", PlayCoreLogger.format(logger.tag, "onGetLaunchReviewFlowInfo", args));
        }
    }
}
