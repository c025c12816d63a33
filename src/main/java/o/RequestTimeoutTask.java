package o;

/**
 * Scheduled for each sent request. When it runs, it asks the connection to time out that request
 * by its id.
 */
public final class RequestTimeoutTask implements Runnable {
    public RequestTimeoutTask(MessengerConnection connection, IpcRequest request) {
        this.connection = connection;
        this.request = request;
    }

    public final MessengerConnection connection;
    public final IpcRequest request;

    @Override
    public final void run() {
        this.connection.timeoutRequest(this.request.requestId);
    }
}
