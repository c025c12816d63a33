/*
 * Runnable that hands its FormatHandle to ConnectivityMonitor.dispatch.
 */
package o;

public final class ConnectivityMonitorTask implements Runnable {
    private FormatHandle target;

    public ConnectivityMonitorTask(FormatHandle formatHandle) {
        this.target = formatHandle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The current time in milliseconds is narrowed to int, dropping its high bits.
        ConnectivityMonitor.dispatch(new Object[]{this.target}, 1217949499, -1217949498, (int) System.currentTimeMillis());
    }
}
