/*
 * An operation that, when run, marks the given items processed in the repository's store, then
 * sets the request's next call time to the clock's current time plus the stored delay, and returns
 * null.
 */
package o;

public final class SpaceRepository
implements WorkOrderRepositoryImpl.Operation {
    private SerdyFormRepository repository;
    private Iterable items;
    private WorkOrderOfflineDelegate request;
    private long delay;

    @Override
    public final Object run() {
        SerdyFormRepository serdyFormRepository = this.repository;
        Iterable iterable = this.items;
        WorkOrderOfflineDelegate workOrderOfflineDelegate = this.request;
        long l = this.delay;
        serdyFormRepository.store.markProcessed(iterable);
        // With a clock reading 1000 and a delay of 500, the stored next call time is 1500.
        serdyFormRepository.store.setNextCallTime(workOrderOfflineDelegate, serdyFormRepository.clock.currentTime() + l);
        return null;
    }

    public SpaceRepository(SerdyFormRepository serdyFormRepository, Iterable iterable, WorkOrderOfflineDelegate workOrderOfflineDelegate, long l) {
        this.repository = serdyFormRepository;
        this.items = iterable;
        this.request = workOrderOfflineDelegate;
        this.delay = l;
    }
}
