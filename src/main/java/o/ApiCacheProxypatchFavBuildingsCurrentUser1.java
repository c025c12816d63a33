package o;

/** Supertype of ApiCacheProxygetAllBuildingGroupsWithCallbackFromCacheonSuccessOuter1: the members they override. */
public abstract class ApiCacheProxypatchFavBuildingsCurrentUser1 {
}
