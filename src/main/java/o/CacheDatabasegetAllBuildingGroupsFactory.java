/*
 * Static helpers: a shared sentinel object, two factories that build a
 * CacheDatabasegetAllBuildingGroupsImpl from a parent and an entity, and addValue, which uses a
 * clearCacheDatabasesuspendImpl as a multimap of DaoBase bags.
 */
package o;

public final class CacheDatabasegetAllBuildingGroupsFactory {
    private static final Object EMPTY = new Object();

    static {
        CacheDatabasegetAllBuildingsType<CacheDatabasegetAllBuildingGroupsImpl> type = new CacheDatabasegetAllBuildingsType<CacheDatabasegetAllBuildingGroupsImpl>() {
        };
    }

    public static final Object getEmpty() {
        return EMPTY;
    }

    public static final upsertPermissionsEntity create(upsertOrganizationEntity<?> entity, invokeSuspend parent) {
        return new CacheDatabasegetAllBuildingGroupsImpl(parent, entity, null, 4, null);
    }

    public static final CacheDatabaseupsertPMTaskStepsFormContainerEntityHandle createHandle(upsertOrganizationEntity<?> entity, invokeSuspend parent) {
        // Same construction as create, then cast to the handle type; fails with ClassCastException
        // unless the impl implements it.
        return (CacheDatabaseupsertPMTaskStepsFormContainerEntityHandle) new CacheDatabasegetAllBuildingGroupsImpl(parent, entity, null, 4, null);
    }

    /**
     * Example: on an empty map, adding 1 and then 2 under key k creates the bag [1] and then
     * appends to give [1, 2]; a present key whose slot holds null leaves the map unchanged.
     */
    public static final void addValue(clearCacheDatabasesuspendImpl map, Object key, Object value) {
        int count = map.indexOf(key);
        if (count >= 0) {
            int index = map.indexOf(key);
            DaoBase daoBase = (DaoBase) (index >= 0 ? map.values[index] : null);
            if (daoBase != null) {
                daoBase.add(value);
                return;
            }
            return;
        }
        DaoBase daoBase2 = new DaoBase();
        daoBase2.add(value);
        map.put(key, daoBase2);
    }
}
