/*
 * Runnable that, when run, passes status code 2 and a fixed disconnect message to the held
 * ServiceClient's handleStatus.
 */
package app;

public final class ServiceDisconnectRunnable implements Runnable {
    public final ServiceClient koin;

    @Override public final void run() {
        koin.handleStatus(2, "Service disconnected");
    }

    public ServiceDisconnectRunnable(ServiceClient koin) {
        this.koin = koin;
    }
}
