/*
 * While its connection is in state 2, moves queued requests one at a time into the in-flight map
 * and sends each one to the service messenger as a Message. The queue work and timeout scheduling
 * happen under the connection's lock, while the message is built and sent outside it. The loop
 * ends when the state is no longer 2 or when the queue is empty; the empty case calls
 * onQueueEmpty.
 */
package o;

import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

/**
 * Drains the pending requests of a connection and sends each one over the service messenger,
 * scheduling a timeout for every request sent.
 */
public final class MessengerIpcSender implements Runnable {
    public MessengerIpcSender(MessengerConnection connection) {
        this.connection = connection;
    }

    public final MessengerConnection connection;

    @Override
    public final void run() {
        while (true) {
            MessengerConnection current = this.connection;
            IpcRequest request;
            synchronized (current) {
                // State 2: connected to the service.
                if (current.state != 2) {
                    // Any other state stops the drain and leaves the remaining requests queued.
                    return;
                } else if (current.pendingRequests.isEmpty()) {
                    current.onQueueEmpty();
                    return;
                } else {
                    request = (IpcRequest) current.pendingRequests.poll();
                    // The request is recorded as in flight and its 30-second RequestTimeoutTask is
                    // armed before sending, so either a reply or the timeout can find it by id.
                    current.inFlightRequests.put(request.requestId, request);
                    IpcClient.getScheduler(current.client).schedule(new RequestTimeoutTask(current, request), 30L, TimeUnit.SECONDS);
                }
            }
            if (android.util.Log.isLoggable("MessengerIpcClient", 3)) {
                String valueOf = String.valueOf(request);
                android.util.Log.d("MessengerIpcClient", "Sending ".concat(valueOf));
            }
            MessengerConnection sender = this.connection;
            IpcClient client = sender.client;
            Messenger messenger = sender.replyMessenger;
            int what = request.what;
            android.content.Context context = IpcClient.getContext(client);
            android.os.Message obtain = android.os.Message.obtain();
            obtain.what = what;
            // arg1 carries the request id, the same key used in inFlightRequests.
            obtain.arg1 = request.requestId;
            obtain.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            obtain.setData(bundle);
            try {
                sender.serviceMessenger.send(obtain);
            } catch (RemoteException e) {
                // A send failure fails the whole connection with code 2, not just this request.
                // The next pass of the loop rechecks the state.
                sender.fail(2, e.getMessage());
            }
        }
    }
}
