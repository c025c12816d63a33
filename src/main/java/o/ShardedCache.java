/*
 * SegmentedCache that keeps values as they are, spreads them over eight SimpleCacheSegment
 * instances created for each cache, and loads them through the given loader.
 */
package o;

public final class ShardedCache<K, V> extends SegmentedCache<K, V, V> {
   public ShardedCache(ValueLoader<K, V> loader) {
      super(loader, new CacheSegment[]{new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>(), new SimpleCacheSegment<>()});
   }
}
