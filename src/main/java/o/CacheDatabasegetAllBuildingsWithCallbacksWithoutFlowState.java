/*
 * Value interface that also exposes a Record, made of entries and a current value, and a policy,
 * all typed by the same T.
 */
package o;

public interface CacheDatabasegetAllBuildingsWithCallbacksWithoutFlowState<T> extends CacheDatabaseupsertWorkOrderValue<T> {
    Record<T> getRecord();

    CacheDatabaseupsertStatusHistoryEntityPolicy<T> getPolicy();

    public interface Record<T> {
        WindowInsetsCompatImplMap<DaoModuleKtdaoModuleEntry> getEntries();

        T getCurrent();
    }
}
