/*
 * Observer owning one disposable result: onStart builds it by passing the
 * CacheDatabaseremoveCurrentUserScope instance to the factory, onStop disposes of it and drops the
 * reference, and onDiscard does nothing.
 */
package o;

import kotlin.jvm.functions.Function1;

final class CacheDatabasegetOrInsertBuildingEffect implements CacheDatabaseupsertPMTaskEntityObserver {
    private final Function1<CacheDatabaseinsertBuildingGroupScope, CacheDatabasegetOrInsertBuildingResult> factory;
    private CacheDatabasegetOrInsertBuildingResult building;

    public CacheDatabasegetOrInsertBuildingEffect(Function1<? super CacheDatabaseinsertBuildingGroupScope, ? extends CacheDatabasegetOrInsertBuildingResult> factory) {
        this.factory = (Function1<CacheDatabaseinsertBuildingGroupScope, CacheDatabasegetOrInsertBuildingResult>) factory;
    }

    @Override
    public void onStart() {
        this.building = this.factory.invoke(CacheDatabaseremoveCurrentUserScope.getInstance());
    }

    @Override
    public void onStop() {
        CacheDatabasegetOrInsertBuildingResult current = this.building;
        // Null when onStop runs before onStart or twice in a row; clearing the field below makes a
        // repeated stop do nothing.
        if (current != null) {
            current.dispose();
        }
        this.building = null;
    }

    @Override
    public void onDiscard() {
    }
}
