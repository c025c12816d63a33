/*
 * Callable that runs a stored Dispatcher task by handing it to Dispatcher.invoke.
 */
package o;

import java.util.concurrent.Callable;

public final class TimedCallable implements Callable {
    private Dispatcher.Task task;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The task goes in a one-element array with two fixed values and the current time cut to
        // an int. The result is cast to Integer.
        return (Integer) Dispatcher.invoke(new Object[]{this.task}, -683568401, 683568403, (int) System.currentTimeMillis());
    }

    public TimedCallable(Dispatcher.Task task) {
        this.task = task;
    }
}
