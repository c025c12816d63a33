/*
 * Hands runnables to a wrapped executor and settles the related task if submission throws a
 * runtime exception, such as a rejection, before letting the exception propagate. The cancellation
 * handler's task is cancelled when cancellation was requested; otherwise the completion's task
 * fails with that exception.
 */
package app;

import java.util.concurrent.Executor;

public final class ExceptionReportingExecutor implements Executor {
    private Executor executor;

    private CancellationFlag cancellationFlag;

    private CancellationHandler cancellationHandler;

    private TaskCompletion completion;

    public ExceptionReportingExecutor(Executor executor, CancellationFlag cancellationFlag, CancellationHandler cancellationHandler, TaskCompletion completion) {
        this.executor = executor;
        this.cancellationFlag = cancellationFlag;
        this.cancellationHandler = cancellationHandler;
        this.completion = completion;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        final Executor executor = this.executor;
        final CancellationFlag cancellationFlag = this.cancellationFlag;
        final CancellationHandler cancellationHandler = this.cancellationHandler;
        final TaskCompletion completion = this.completion;
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            // A rejected task is reported as cancelled or failed before rethrowing
            if (cancellationFlag.isCancellationRequested()) {
                cancellationHandler.task.cancel();
            } else {
                completion.task.setException(e);
            }
            // Rethrown so the caller still sees the submission failure, while anything waiting on
            // the task has already been given an outcome above.
            throw e;
        }
    }
}
