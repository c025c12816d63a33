/*
 * Runnable that, when run, hands the stored task, wrapped together with its listener, to the
 * holder's executor instead of running it on the calling thread.
 */
package o;

public final class SubmitTask implements Runnable {
    private SchedulerHolder holder;
    private Runnable task;
    private TaskExecution.Listener listener;

    public SubmitTask(SchedulerHolder schedulerHolder, Runnable runnable, TaskExecution.Listener listener) {
        this.holder = schedulerHolder;
        this.task = runnable;
        this.listener = listener;
    }

    @Override
    public final void run() {
        final SchedulerHolder schedulerHolder = this.holder;
        final Runnable runnable = this.task;
        final TaskExecution.Listener listener = this.listener;
        // A new ListenerRunnable is built on each run call, so running this twice submits the task
        // twice.
        schedulerHolder.executor.execute(new ListenerRunnable(runnable, listener));
    }
}
