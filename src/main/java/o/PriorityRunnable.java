/*
 * Runs the wrapped Runnable after setting the calling thread's priority to 0, the default; the int
 * constructor argument is ignored.
 */
package o;

final class PriorityRunnable implements Runnable {
    private final Runnable delegate;

    public void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }

    public PriorityRunnable(Runnable runnable, int i) {
        this.delegate = runnable;
    }
}
