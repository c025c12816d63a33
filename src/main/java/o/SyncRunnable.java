/*
 * Each run() submits a new syncTask for the stored repository to that repository's executor and
 * returns without waiting for it.
 */
package o;

public final class SyncRunnable
implements Runnable {
    private SyncRepository repository;

    @Override
    public final void run() {
        SyncRepository syncRepository = this.repository;
        syncRepository.executor.execute(new syncTask(syncRepository));
    }

    public SyncRunnable(SyncRepository syncRepository) {
        this.repository = syncRepository;
    }
}
