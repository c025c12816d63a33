/*
 * Runnable that, when run, wraps its stored task and callback in a CallbackTask and submits it to
 * the host's executor.
 */
package o;

public final class BorderDrawable implements Runnable {
    private ExecutorHolder host;
    private Runnable task;
    private TaskDispatch.Callback callback;

    @Override
    public final void run() {
        this.host.executor.execute(new CallbackTask(this.task, this.callback));
    }

    public BorderDrawable(ExecutorHolder executorHolder, Runnable runnable, TaskDispatch.Callback callback) {
        this.host = executorHolder;
        this.task = runnable;
        this.callback = callback;
    }
}
