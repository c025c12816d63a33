/*
 * Runs a callable as one task step: a shared resource is initialized before the call, and then
 * either the completion's task receives the result or error, or the cancellation handler's task is
 * cancelled. The cancellation flag is checked before initialization, after it, after the call, and
 * again on failure. A cancellation request seen at any of those points therefore wins over a
 * result or an exception.
 */
package app;

import java.util.concurrent.Callable;

public final class CallableTaskRunnable implements Runnable {
    private TaskResource taskResource;

    private CancellationFlag cancellationFlag;

    private CancellationHandler cancellationHandler;

    private Callable callable;

    private TaskCompletion completion;

    public CallableTaskRunnable(TaskResource taskResource, CancellationFlag cancellationFlag, CancellationHandler cancellationHandler, Callable callable, TaskCompletion completion) {
        this.taskResource = taskResource;
        this.cancellationFlag = cancellationFlag;
        this.cancellationHandler = cancellationHandler;
        this.callable = callable;
        this.completion = completion;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final TaskResource taskResource = this.taskResource;
        final CancellationFlag cancellationFlag = this.cancellationFlag;
        final CancellationHandler cancellationHandler = this.cancellationHandler;
        final Callable callable = this.callable;
        final TaskCompletion completion = this.completion;
        if (cancellationFlag.isCancellationRequested()) {
            cancellationHandler.task.cancel();
            return;
        }
        try {
            Object result;
            try {
                // Initializes the resource once before the first call
                if (!taskResource.initialized.get()) {
                    taskResource.initialize();
                    // Set only after initialize returns, so if initialize throws the flag stays
                    // false and a later run tries again.
                    taskResource.initialized.set(true);
                }
                if (cancellationFlag.isCancellationRequested()) {
                    cancellationHandler.task.cancel();
                    return;
                }
                result = callable.call();
            } catch (RuntimeException e) {
                // Runtime failures from initialization or the call are wrapped, so the outer catch
                // reports them as a TaskExecutionException. Checked exceptions thrown by call
                // reach that catch unwrapped.
                throw new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e);
            }
            if (cancellationFlag.isCancellationRequested()) {
                cancellationHandler.task.cancel();
                return;
            }
            completion.task.setResult(result);
        } catch (Exception e2) {
            if (cancellationFlag.isCancellationRequested()) {
                cancellationHandler.task.cancel();
            } else {
                completion.task.setException(e2);
            }
        }
    }
}
