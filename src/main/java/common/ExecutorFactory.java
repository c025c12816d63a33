/*
 * Dagger factory that returns the executor held by its module, checking it on every get() call.
 */
package common;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Factory {
    private final ExecutorModule module;

    public ExecutorFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Executor executor = this.module.executor;
        // A provider that is not marked nullable may not yield null, so an unset executor fails
        // here with this message instead of later where it is used.
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return executor;
    }
}
