/*
 * Immutable holder for a VoidTask, a BooleanTask and a Runnable, kept together so they can be
 * passed as one value.
 */
package o;

public final class TaskHolder
{
    public final VoidTask pendingResult;
    public final BooleanTask allowedFailures;
    public final Runnable task;
    
    public TaskHolder(final VoidTask pendingResult, final BooleanTask allowedFailures, final Runnable task) {
        this.pendingResult = pendingResult;
        this.allowedFailures = allowedFailures;
        this.task = task;
    }
}
