/*
 * Runnable that, while holding the setOnToggleListener connection's lock, calls
 * setOnToggleListener.RemoteActionCompatParcelizer(connection, false). Then, unless the
 * connection's IconCompatParcelizer member returns true from accessensureViewModelStore(), it logs
 * "Connected to service" and passes the stored checkLabel task to that member's
 * IconCompatParcelizer method.
 */
package o;

final class ServiceConnectedTask implements Runnable {
    private final checkLabel task;
    private final setOnToggleListener connection;

    ServiceConnectedTask(setOnToggleListener connection, checkLabel task) {
        this.task = task;
        this.connection = connection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the connection's monitor makes the flag update and the task handoff one step for
        // any other code that locks the same connection.
        synchronized (this.connection) {
            setOnToggleListener.RemoteActionCompatParcelizer(this.connection, false);
            if (!this.connection.IconCompatParcelizer.accessensureViewModelStore()) {
                // Resolve the logger through the dispatcher and report the connection
                Object[] args = new Object[1];
                ((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(args, -1046283250, 1046283250,
                        System.identityHashCode(args[0] = this.connection.IconCompatParcelizer.MediaSessionCompatToken())))
                        .read("Connected to service");
                this.connection.IconCompatParcelizer.IconCompatParcelizer(this.task);
            }
        }
    }
}
