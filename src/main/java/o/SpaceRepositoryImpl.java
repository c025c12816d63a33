/*
 * An operation that, when run, returns the result of querying the repository's store for the
 * stored request, doing nothing else.
 */
package o;

public final class SpaceRepositoryImpl
implements WorkOrderRepositoryImpl.Operation {
    private SerdyFormRepository repository;
    private WorkOrderOfflineDelegate request;

    @Override
    public final Object run() {
        SerdyFormRepository serdyFormRepository = this.repository;
        WorkOrderOfflineDelegate workOrderOfflineDelegate = this.request;
        return serdyFormRepository.store.query(workOrderOfflineDelegate);
    }

    /**
     * Both references are kept as given and are read only when run is called.
     */
    public SpaceRepositoryImpl(SerdyFormRepository serdyFormRepository, WorkOrderOfflineDelegate workOrderOfflineDelegate) {
        this.repository = serdyFormRepository;
        this.request = workOrderOfflineDelegate;
    }
}
