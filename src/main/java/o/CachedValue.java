/*
 * Keyed value with a default and a provider: resolve() returns a non-null argument first, may
 * refresh the cache of every entry in getShowGrouped.peekAvailableContext(), then asks this
 * entry's provider, using the default whenever something is missing or fails.
 */
package o;

import java.util.List;

public final class CachedValue<V> {
    private static final Object sLock = new Object();
    private volatile V mCachedValue;
    private final V mDefaultValue;
    private final String mKey;
    private final createFromParcel<V> mProvider;
    private final Object mLock;
    private final V mInitialValue;
    private volatile V mUnused;

    /**
     * Returns the given override if present, otherwise the cached or freshly
     * provided value, falling back to the default value.
     */
    public final V resolve(V v) {
        synchronized (this.mLock) {}
        // For example resolve("x") returns "x" at once, without touching the cache or provider.
        if (v != null) {
            return v;
        }
        // With no callId.MediaBrowserCompatCustomActionResultReceiver set, the default is returned
        // and nothing is refreshed or computed.
        if (callId.MediaBrowserCompatCustomActionResultReceiver == null) {
            return this.mDefaultValue;
        }
        synchronized (sLock) {
            // In this state the stored cache is read under sLock and no provider runs; an empty
            // cache gives the default.
            if (transformDeserialize.IconCompatParcelizer()) {
                return this.mCachedValue == null ? this.mDefaultValue : this.mCachedValue;
            }
        }
        try {
            // Refreshes the cached value of every registered entry.
            for (CachedValue cachedValue : (List<CachedValue>) getShowGrouped.peekAvailableContext()) {
                // This throw sits outside the inner try, and the outer try catches only
                // SecurityException, so it leaves resolve().
                if (transformDeserialize.IconCompatParcelizer()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object computed;
                try {
                    createFromParcel provider = cachedValue.mProvider;
                    if (provider != null) {
                        computed = provider.write();
                    } else {
                        computed = null;
                    }
                } catch (IllegalStateException e) {
                    // A provider failing with IllegalStateException stores null for that entry
                    // instead of stopping the loop.
                    computed = null;
                }
                // Writes take sLock, the same lock the cached read above holds.
                synchronized (sLock) {
                    cachedValue.mCachedValue = computed;
                }
            }
        } catch (SecurityException e) {
        }
        // The result comes from calling this entry's provider again, not from the value just
        // stored; a null provider, SecurityException or IllegalStateException gives the default.
        createFromParcel<V> provider = this.mProvider;
        if (provider == null) {
            return this.mDefaultValue;
        }
        try {
            return provider.write();
        } catch (SecurityException e) {
            return this.mDefaultValue;
        } catch (IllegalStateException e) {
            return this.mDefaultValue;
        }
    }

    public final String getKey() {
        return this.mKey;
    }

    CachedValue(final String mKey, final V mDefaultValue, final V mInitialValue, final createFromParcel<V> mProvider) {
        this.mLock = new Object();
        this.mUnused = null;
        // The cache starts empty, so the cached branch returns the default until a refresh stores
        // a value.
        this.mCachedValue = null;
        this.mKey = mKey;
        this.mDefaultValue = mDefaultValue;
        this.mInitialValue = mInitialValue;
        this.mProvider = mProvider;
    }
}
