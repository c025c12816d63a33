package o;

import java.util.concurrent.Executor;

/**
 * Builds a SyncRepository from four providers.
 */
public final class TeamAssigneeRepository implements PaginatedBuildingCountsRepository<SyncRepository> {

    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<TeamAssigneeBulkStore> bulkStoreProvider;
    private final InstanceProvider<SyncHelper> taxableProvider;
    private final InstanceProvider<WorkOrderRepositoryImpl> workOrderProvider;

    public TeamAssigneeRepository(
        InstanceProvider<Executor> executorProvider,
        InstanceProvider<TeamAssigneeBulkStore> bulkStoreProvider,
        InstanceProvider<SyncHelper> taxableProvider,
        InstanceProvider<WorkOrderRepositoryImpl> workOrderProvider
    ) {
        this.executorProvider = executorProvider;
        this.bulkStoreProvider = bulkStoreProvider;
        this.taxableProvider = taxableProvider;
        this.workOrderProvider = workOrderProvider;
    }

    /**
     * Every call pulls fresh values from each provider and returns a new SyncRepository. The
     * arguments are positional, so their order must match the SyncRepository constructor.
     */
    @Override
    public final Object get() {
        return new SyncRepository(
            executorProvider.get(),
            bulkStoreProvider.get(),
            taxableProvider.get(),
            workOrderProvider.get()
        );
    }
}
