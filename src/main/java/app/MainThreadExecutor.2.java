package app;

import java.util.concurrent.Executor;

enum MainThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        HandlerUtils.createHandler(HandlerUtils.mainLooper()).post(runnable);
    }
}
