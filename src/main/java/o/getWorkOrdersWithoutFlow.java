/*
 * Provides two static builders with no shared state. One reads a setLayoutFrozen from an
 * upsertSpaceEntity and wraps it in an onActivityPrePaused. The other builds a
 * getBuildingFloorById once per CacheService and keeps it on that service for reuse.
 */
package o;

public final class getWorkOrdersWithoutFlow {
    public static final getWorkOrdersWithoutFlow IconCompatParcelizer = new getWorkOrdersWithoutFlow();

    private getWorkOrdersWithoutFlow() {
    }

    /**
     * Runs two entity.write calls before the read and a MediaBrowserCompatItemReceiver call after
     * it and again after the wrap. The read value and a value combined from two
     * setViewCacheExtension calls go into an onActivityPrePaused, which is returned as
     * setLayoutFrozen.
     */
    public static setLayoutFrozen write(upsertSpaceEntity entity) {
        entity.write(2143182847);
        setLayoutFrozen.MediaBrowserCompatCustomActionResultReceiver companion = setLayoutFrozen.Companion;
        entity.write(1816710665);
        // The read comes after both write calls, so it sees the entity as they leave it.
        setLayoutFrozen read = setRecycledViewPool.read(entity);
        entity.MediaBrowserCompatItemReceiver();
        setViewCacheExtension.RemoteActionCompatParcelizer extension = setViewCacheExtension.RemoteActionCompatParcelizer;
        int first = ((setViewCacheExtension.RemoteActionCompatParcelizer) null).MediaMetadataCompat();
        setViewCacheExtension.RemoteActionCompatParcelizer extension2 = setViewCacheExtension.RemoteActionCompatParcelizer;
        setLayoutFrozen result = (setLayoutFrozen) new onActivityPrePaused(read, setViewCacheExtension.RemoteActionCompatParcelizer(first, ((setViewCacheExtension.RemoteActionCompatParcelizer) null).MediaBrowserCompatMediaItem()), null);
        entity.MediaBrowserCompatItemReceiver();
        return result;
    }

    /**
     * The result is cached per CacheService instance, not globally: a service whose field is still
     * null builds its own value.
     */
    public static getBuildingFloorById write(CacheService cacheService) {
        getBuildingFloorById cached = cacheService.MediaBrowserCompatItemReceiver;
        // The second constructor argument depends on updateInspAssignee comparing a value against
        // cacheService.comparisonValue(). When that is true it comes from
        // getAllBuildingGroupsWithCallbacks.write, otherwise it is the same value as the first
        // argument.
        if (cached == null) {
            // Built once and kept on the service for later calls.
            cached = new getBuildingFloorById(getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.IconCompatParcelizer()), updateInspAssignee.RemoteActionCompatParcelizer(getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.IconCompatParcelizer()), cacheService.comparisonValue()) ? getAllBuildingGroupsWithCallbacks.write(cacheService, getStatusHistoryByWorkId.MediaMetadataCompat()) : getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.IconCompatParcelizer()), getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.RemoteActionCompatParcelizer()), getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.MediaBrowserCompatCustomActionResultReceiver()), getAllBuildingGroupsWithCallbacks.IconCompatParcelizer(cacheService, getStatusHistoryByWorkId.MediaBrowserCompatSearchResultReceiver()), null);
            cacheService.MediaBrowserCompatItemReceiver = cached;
        }
        return cached;
    }
}
