/*
 * Creates a named scheduled executor for a source object, using the given scheduler options.
 */
package app;

import java.util.concurrent.ScheduledExecutorService;

public interface ExecutorFactory
{
    ScheduledExecutorService create(final HasAttachments source, final String name, final SchedulerOptions options);
}
