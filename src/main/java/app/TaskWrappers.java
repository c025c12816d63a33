/*
 * Holds the process-wide TaskWrapper, which starts as the identity wrapper that returns tasks
 * unchanged.
 */
package app;

public final class TaskWrappers {
    private static final TaskWrapper IDENTITY = new IdentityTaskWrapper();
    private static TaskWrapper wrapper = IDENTITY;

    static TaskWrapper get() {
        return wrapper;
    }
}
