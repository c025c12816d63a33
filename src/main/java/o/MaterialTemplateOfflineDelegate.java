package o;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MaterialTemplateOfflineDelegate implements PaginatedBuildingCountsRepository<Executor> {
    @Override
    public final Object write() {
        // Each call builds a new single-thread executor, so its tasks run one at a time in order.
        return (Executor) new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

    static final class Holder {
        static final MaterialTemplateOfflineDelegate INSTANCE = new MaterialTemplateOfflineDelegate();
    }
}
