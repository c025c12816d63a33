/*
 * Deferred work item: IconCompatParcelizer hands its WorkOrderOfflineDelegate and a computed long
 * to the repository's teamAssigneeRepository, and always returns null.
 */
package o;

public final class SerdyFormRepositoryImpl implements WorkOrderRepositoryImpl.read {
    private SerdyFormRepository repository;
    private WorkOrderOfflineDelegate workOrderDelegate;
    private long offset;

    @Override
    public final Object IconCompatParcelizer() {
        SerdyFormRepository repo = repository;
        WorkOrderOfflineDelegate delegate = workOrderDelegate;
        long startOffset = offset;
        // The long is the extractWoRelatedData value plus the stored offset; for example, 1000 +
        // 250 passes 1250. The value is read at call time, not at construction.
        repo.teamAssigneeRepository.IconCompatParcelizer(delegate, repo.extractWoRelatedData.MediaBrowserCompatCustomActionResultReceiver() + startOffset);
        return null;
    }

    public SerdyFormRepositoryImpl(SerdyFormRepository repositoryArg, WorkOrderOfflineDelegate delegateArg, long offsetArg) {
        repository = repositoryArg;
        workOrderDelegate = delegateArg;
        offset = offsetArg;
    }
}
