/*
 * Runs each task immediately on the caller's thread; cancel is a no-op.
 */
package o;

final class DirectTaskRunner implements TaskRunner {
    DirectTaskRunner() {
    }

    @Override
    public final void cancel(Task task) {
    }

    @Override
    public final void run(Task task) {
        task.execute();
    }
}
