/*
 * Holds five distinct TypeKey singletons and returns the same instance on every call. The resource
 * keys share the type ResourceRecord and the cache keys share CacheRecord. Because TypeKey does
 * not override equals, two keys of the same type are still different keys.
 */
package o;

public final class TypeKeys {
    /**
     * write() returns this key, read() returns engineKey, and the other three getters return the
     * keys that match their names.
     */
    private static final TypeKey<ResourceRecord> resourceKey = new TypeKey<>();
    private static final TypeKey<ResourceRecord> secondaryResourceKey = new TypeKey<>();
    private static final TypeKey<CacheRecord> cacheKey = new TypeKey<>();
    private static final TypeKey<EngineRecord> engineKey = new TypeKey<>();
    private static final TypeKey<CacheRecord> secondaryCacheKey = new TypeKey<>();

    public static final TypeKey<ResourceRecord> write() {
        return resourceKey;
    }

    public static final TypeKey<ResourceRecord> secondaryResourceKey() {
        return secondaryResourceKey;
    }

    public static final TypeKey<CacheRecord> cacheKey() {
        return cacheKey;
    }

    public static final TypeKey<EngineRecord> read() {
        return engineKey;
    }

    public static final TypeKey<CacheRecord> secondaryCacheKey() {
        return secondaryCacheKey;
    }
}
