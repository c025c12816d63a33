package common;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements InstanceProvider {
    private final ExecutorModule module;

    public ExecutorFactory(ExecutorModule module) {
        this.module = module;
    }

    @Override
    public final Object write() {
        Executor executor = this.module.executor;
        if (executor == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return executor;
    }
}
