/*
 * Observer tied to a CoroutineScope: onStart does nothing, while onDiscard and onStop each pass
 * the scope and a new CacheDatabaseupsertBuildingCancellation to getSelf.cancel.
 */
package o;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.CancellationException;

public final class CacheDatabasegetAllBuildingGroupsWithCallbacksCanceller implements CacheDatabaseupsertPMTaskEntityObserver {
    private final CoroutineScope holder;

    public CacheDatabasegetAllBuildingGroupsWithCallbacksCanceller(CoroutineScope holder) {
        this.holder = holder;
    }

    public final CoroutineScope getScope() {
        return this.holder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onDiscard() {
        // The cast requires CacheDatabaseupsertBuildingCancellation to be a CancellationException.
        getSelf.cancel(this.holder, (CancellationException) new CacheDatabaseupsertBuildingCancellation());
    }

    @Override
    public void onStop() {
        getSelf.cancel(this.holder, (CancellationException) new CacheDatabaseupsertBuildingCancellation());
    }
}
