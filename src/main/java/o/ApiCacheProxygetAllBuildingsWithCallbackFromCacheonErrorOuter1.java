/*
 * Mutable builder: setDiff, setService and setCache each store one value and return this for
 * chaining. build creates ApiCacheProxygetAllBuildingsWithCallbackFromCache1 from the current
 * values. The static diffOf, cacheOf and serviceOf methods let that class read the private fields.
 */
package o;

public final class ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 {
    private ApiCacheProxygetAllBuildingGroupsWithCallbackFromCache1 cache;
    private getSecondsFromInstantsDiff diff;
    private accessgetCacheServicep service;

    /**
     * Unset fields pass through as null with no check. The same builder can build several objects,
     * each a snapshot of the values set at that time.
     */
    public final ApiCacheProxygetAllBuildingsWithCallbackFromCache1 build() {
        return new ApiCacheProxygetAllBuildingsWithCallbackFromCache1(this, null);
    }

    public final ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 setDiff(getSecondsFromInstantsDiff diff) {
        this.diff = diff;
        return this;
    }

    public final ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 setService(accessgetCacheServicep service) {
        this.service = service;
        return this;
    }

    public final ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 setCache(ApiCacheProxygetAllBuildingGroupsWithCallbackFromCache1 cache) {
        this.cache = cache;
        return this;
    }

    static getSecondsFromInstantsDiff diffOf(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 builder) {
        return builder.diff;
    }

    static ApiCacheProxygetAllBuildingGroupsWithCallbackFromCache1 cacheOf(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 builder) {
        return builder.cache;
    }

    static accessgetCacheServicep serviceOf(ApiCacheProxygetAllBuildingsWithCallbackFromCacheonErrorOuter1 builder) {
        return builder.service;
    }
}
