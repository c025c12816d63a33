/*
 * Supplies two shared Executor singletons: one hands each Runnable to Workflow.post, and the other
 * runs it at once on the calling thread. The static accessors return the same instances on every
 * call.
 */
package o;

import java.util.concurrent.Executor;

public final class WorkOrderV2 {
    private static final Executor MAIN_EXECUTOR = new MainExecutor();
    private static final Executor DIRECT_EXECUTOR = new DirectExecutor();

    static class MainExecutor implements Executor {
        MainExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            Workflow.post(runnable);
        }
    }

    static class DirectExecutor implements Executor {
        DirectExecutor() {
        }

        @Override
        public void execute(Runnable runnable) {
            // Runs on the calling thread before execute returns, so any exception from the
            // runnable reaches the caller.
            runnable.run();
        }
    }

    public static Executor mainExecutor() {
        return MAIN_EXECUTOR;
    }

    public static Executor directExecutor() {
        return DIRECT_EXECUTOR;
    }
}
