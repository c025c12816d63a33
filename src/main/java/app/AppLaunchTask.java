/*
 * Sends one launch record to a remote service when run. If the client has no service, it logs and
 * drops the record. Otherwise it sends the record, tells the tracker, hands the service and record
 * to sendPending and calls afterSend. Any RemoteException from these steps is logged and not
 * rethrown.
 */
package app;

import android.os.RemoteException;

final class AppLaunchTask implements Runnable {
    private final ServiceClient paint;
    private final LaunchData fragment;

    AppLaunchTask(ServiceClient paint, LaunchData fragment) {
        this.fragment = fragment;
        this.paint = paint;
    }

    @Override
    public final void run() {
        RemoteService label = ServiceClient.getService(paint);
        // With no service the record is not kept or retried; run logs and returns.
        if (label == null) {
            Object[] args = new Object[1];
            ((EventLog) Dispatcher.invoke(args, 1223614933, -1223614929, System.identityHashCode(args[0] = paint.getHost())))
                    .log("Discarding data. Failed to send app launch");
            return;
        }
        try {
            if (false) {
                throw ((RemoteException) null);
            } else {
                Checks.checkNotNull(this.fragment);
                // Everything after this call runs only if the send returned without throwing.
                label.sendAppLaunch(this.fragment);
                this.paint.getTracker().onLaunchSent();
                // This comes after the tracker update, and afterSend runs last.
                this.paint.sendPending(label, null, this.fragment);
                this.paint.afterSend();
                return;
            }
        } catch (RemoteException e) {
            Object[] args = new Object[1];
            ((EventLog) Dispatcher.invoke(args, 1223614933, -1223614929, System.identityHashCode(args[0] = this.paint.getHost())))
                    .logFailure("Failed to send app launch to the service", e);
        }
    }
}
