/*
 * An operation that, when run, asks the repository's scheduler to schedule the stored request
 * again, passing a number one above the one it was built with, and returns null.
 */
package o;

public final class RescheduleOperation
implements WorkOrderRepositoryImpl.Operation {
    private SerdyFormRepository repository;
    private WorkOrderOfflineDelegate request;
    private int index;

    @Override
    public final Object run() {
        SerdyFormRepository serdyFormRepository = this.repository;
        WorkOrderOfflineDelegate workOrderOfflineDelegate = this.request;
        // The stored value is raised by one before use, so an operation built with 2 passes 3 to
        // schedule.
        int ordinal = this.index + 1;
        serdyFormRepository.scheduler.schedule(workOrderOfflineDelegate, ordinal);
        return null;
    }

    public RescheduleOperation(SerdyFormRepository serdyFormRepository, WorkOrderOfflineDelegate workOrderOfflineDelegate, int ordinal) {
        this.repository = serdyFormRepository;
        this.request = workOrderOfflineDelegate;
        this.index = ordinal;
    }
}
