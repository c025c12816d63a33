/*
 * Runnable that unregisters the integration's shutdown hook thread from the integration's Runtime
 * when run.
 */
package app;

import io.sentry.ShutdownHookIntegration;

public final class ShutdownHookRemover implements Runnable {
    private ShutdownHookIntegration integration;

    public ShutdownHookRemover(ShutdownHookIntegration integration) {
        this.integration = integration;
    }

    @Override
    public final void run() {
        ShutdownHookIntegration shutdownHookIntegration = this.integration;
        // Runtime.removeShutdownHook throws IllegalStateException if the JVM is already shutting
        // down.
        shutdownHookIntegration.runtime.removeShutdownHook(shutdownHookIntegration.thread);
    }
}
