/*
 * A repository task that reads every offline delegate from the repository's store and passes each
 * one to the writer's update with the value 1. It returns null because it produces no result of
 * its own.
 */
package app;

public final class OfflineDelegateSyncTask implements WorkOrderRepositoryImpl.Task {
    private SyncRepository repository;

    @Override
    public final Object run() {
        SyncRepository repository = this.repository;
        for (WorkOrderOfflineDelegate workOrderOfflineDelegate : repository.offlineDelegateStore.getAll()) {
            repository.offlineDelegateWriter.update(workOrderOfflineDelegate, 1);
        }
        return null;
    }
    
    public OfflineDelegateSyncTask(final SyncRepository repository) {
        this.repository = repository;
    }
}
