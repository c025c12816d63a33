/*
 * Runnable that sends a bundle and its ServiceMetadata to the analytics service held by the
 * client. When the client has no service, or the remote call throws RemoteException, it logs
 * through the client's log context and returns. It never throws for those cases.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class SendBundleTask implements Runnable {
    private final ServiceMetadata fragment;

    private final Bundle bundle;

    private final AnalyticsServiceClient source;

    SendBundleTask(AnalyticsServiceClient source, ServiceMetadata fragment, Bundle bundle) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.source = source;
    }

    @Override
    public final void run() {
        AnalyticsService firebaseAnalytics = AnalyticsServiceClient.getService(source);
        // No service is available yet, so the bundle is dropped after a log line.
        if (firebaseAnalytics == null) {
            Object logContext = source.getLogContext();
            ((ServiceLogger) LogDispatcher.dispatch(new Object[]{logContext}, 1223614933, -1223614929, System.identityHashCode(logContext))).log("Failed to send default event parameters to service");
            return;
        }
        try {
            // Rejects a null fragment before the remote call is made.
            ArgumentChecks.checkNotNull(fragment);
            firebaseAnalytics.sendBundle(bundle, fragment);
        } catch (RemoteException e) {
            Object logContext = source.getLogContext();
            ((ServiceLogger) LogDispatcher.dispatch(new Object[]{logContext}, 1223614933, -1223614929, System.identityHashCode(logContext))).logError("Failed to send default event parameters to service", e);
        }
    }
}
