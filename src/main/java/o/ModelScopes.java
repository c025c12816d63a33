package o;

import kotlin.coroutines.CoroutineContext;

public final class ModelScopes {
    public static final ModelCoroutineScope createScope() {
        CoroutineContext context;
        try {
            context = DispatcherProvider.getMain().getImmediate();
        } catch (BaseTarget | IllegalStateException e) {
            // Without a main dispatcher the scope falls back to an empty context
            context = EmptyContext.INSTANCE;
        }
        // Each call adds a new SupervisingJob with no parent, so every scope has its own job.
        return new ModelCoroutineScope(context.plus(new SupervisingJob(null)));
    }
}
