/*
 * Immutable holder of a cache, a diff and a service, copied from
 * ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 once, at construction, and
 * exposed through getters.
 */
package o;

public final class ApiCacheProxygetAllBuildingsWithCallbackFromCache1 {
    private final ApiCacheProxygetAllBuildingGroupsWithCallbackFromCache1 cache;
    private final getSecondsFromInstantsDiff diff;
    private final accessgetCacheServicep service;

    public final getSecondsFromInstantsDiff getDiff() {
        return this.diff;
    }

    public final ApiCacheProxygetAllBuildingGroupsWithCallbackFromCache1 getCache() {
        return this.cache;
    }

    public final accessgetCacheServicep getService() {
        return this.service;
    }

    /**
     * Package-private; build on the builder calls this and passes null as the unused second
     * argument. The fields are read here, so later setter calls on the builder leave this object
     * unchanged.
     */
    ApiCacheProxygetAllBuildingsWithCallbackFromCache1(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 builder, ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonErrorOuter1 unused) {
        this.diff = ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1.diffOf(builder);
        this.cache = ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1.cacheOf(builder);
        this.service = ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1.serviceOf(builder);
    }
}
