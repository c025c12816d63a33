/*
 * Runnable that reports a finished WorkIdentifier and its boolean flag to every ExecutionCallback
 * registered in an ExecutionRegistry.
 */
package app;

public final class NotifyListenersTask implements Runnable {
    public final ExecutionRegistry store;
    public final WorkIdentifier event;
    public final boolean flag;

    public NotifyListenersTask(ExecutionRegistry store,
                               WorkIdentifier event,
                               boolean flag) {
        this.store = store;
        this.event = event;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ExecutionRegistry security = this.store;
        WorkIdentifier network = this.event;
        boolean flag = this.flag;
        // Holding the registry lock keeps the listener list unchanged during iteration; the
        // callbacks run under that lock, on whichever thread runs this task.
        synchronized (security.lock) {
            for (ExecutionCallback listener : security.listeners) {
                listener.onFinished(network, flag);
            }
        }
    }

}
