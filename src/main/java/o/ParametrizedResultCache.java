/*
 * Concurrent map from a list of key parts to a kotlin Result wrapping a cached value, with no
 * logic of its own.
 */
package o;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;

final class ParametrizedResultCache<T> {
    final ConcurrentHashMap<List<CacheKeyPart>, Result<CachedValue<T>>> entries = new ConcurrentHashMap<>();

    public ParametrizedResultCache() {}
}
