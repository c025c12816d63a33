/*
 * Wraps a Runnable with the time and controller kept by AbstractTask, runs it when run() is
 * called, and formats all three for debugging.
 */
package o;

public final class TimedTask extends AbstractTask {
    private Runnable task;

    public TimedTask(final Runnable task, final long time, final TaskController session) {
        super(time, session);
        this.task = task;
    }

    @Override
    public final void run() {
        // Any exception from the wrapped task propagates to the caller after the finally block.
        try {
            this.task.run();
        }
        finally {
            final TaskController controller = this.controller;
        }
    }

    @Override
    public final String toString() {
        // Formats as Task[class@hash, time, controller], so a time of 500 appears as ", 500, "
        // between the identity part and the controller; the name and hash come from ObjectNames
        // helpers.
        return new StringBuilder().append("Task[").append(ObjectNames.className(this.task)).append('@').append(ObjectNames.identityHash(this.task)).append(", ").append(this.time).append(", ").append(this.controller).append(']').toString();
    }
}
