/*
 * Runs under the connection's lock. A null binder, or a RemoteException while wrapping it, fails
 * the connection with code 0; otherwise it sets the state to 2 and sends the queued requests.
 */
package o;

import android.os.IBinder;
import android.os.RemoteException;

/** Wraps the binder of a newly connected service and starts sending the queued requests. */
public final class ServiceConnectionTask implements Runnable {
    public ServiceConnectionTask(MessengerConnection connection, IBinder iBinder) {
        this.connection = connection;
        this.binder = iBinder;
    }

    public final MessengerConnection connection;
    public final IBinder binder;

    @Override
    public final void run() {
        MessengerConnection current = this.connection;
        IBinder iBinder = this.binder;
        synchronized (current) {
            if (iBinder == null) {
                current.fail(0, "Null service connection");
                return;
            }
            try {
                current.serviceMessenger = new ServiceMessenger(iBinder);
            } catch (RemoteException e) {
                current.fail(0, e.getMessage());
                return;
            }
            // The state must be 2 before the queue is drained, because MessengerIpcSender stops in
            // any other state.
            current.state = 2;
            current.sendPendingRequests();
        }
    }
}
