/*
 * Dagger factory that builds a SyncRepository from four injected providers. Each get() call asks
 * every provider for a value and constructs a new SyncRepository, so this factory never hands out
 * the same repository twice.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class TeamAssigneeRepository implements Factory<SyncRepository> {

    private final Provider<Executor> executorProvider;
    private final Provider<TeamAssigneeBulkStore> bulkStoreProvider;
    private final Provider<SyncHelper> taxableProvider;
    private final Provider<WorkOrderRepositoryImpl> workOrderProvider;

    public TeamAssigneeRepository(
        Provider<Executor> executorProvider,
        Provider<TeamAssigneeBulkStore> bulkStoreProvider,
        Provider<SyncHelper> taxableProvider,
        Provider<WorkOrderRepositoryImpl> workOrderProvider
    ) {
        this.executorProvider = executorProvider;
        this.bulkStoreProvider = bulkStoreProvider;
        this.taxableProvider = taxableProvider;
        this.workOrderProvider = workOrderProvider;
    }

    @Override
    public final SyncRepository get() {
        // The arguments must stay in the SyncRepository constructor's order: executor, bulk store,
        // SyncHelper, then work order repository.
        return new SyncRepository(
            executorProvider.get(),
            bulkStoreProvider.get(),
            taxableProvider.get(),
            workOrderProvider.get()
        );
    }
}
