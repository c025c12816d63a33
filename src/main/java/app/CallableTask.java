/*
 * Runs a stored Callable and reports its outcome to the task held by a TaskCompletionHolder, so
 * the work can go to any executor as a plain Runnable. On a normal return or any Exception, the
 * holder's task gets one complete call: the result, a TaskExecutionException as thrown, or any
 * other exception wrapped in one.
 */
package app;

public final class CallableTask implements Runnable {
    private java.util.concurrent.Callable callable;
    private TaskCompletionHolder completion;

    @Override
    public final void run() {
        Object result;
        java.util.concurrent.Callable callable = this.callable;
        TaskCompletionHolder completion = this.completion;
        try {
            result = callable.call();
        } catch (TaskExecutionException e) {
            completion.task.complete(e);
            return;
        } catch (Exception e2) {
            // Other exceptions are wrapped, so the task completes only with a result or a
            // TaskExecutionException.
            TaskExecutionException wrapped = new TaskExecutionException("Internal error has occurred when executing ML Kit tasks", e2);
            completion.task.complete(wrapped);
            return;
        }
        completion.task.complete(result);
    }

    public CallableTask(java.util.concurrent.Callable callable, TaskCompletionHolder completion) {
        this.callable = callable;
        this.completion = completion;
    }
}
