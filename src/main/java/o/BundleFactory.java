/*
 * Dagger factory that builds a new EngineCache on each get from the Engine and Cache its two
 * providers supply.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BundleFactory implements Factory {
    private final Provider<Engine> engineProvider;
    private final Provider<Cache> cacheProvider;

    public BundleFactory(final Provider<Engine> engineProvider, final Provider<Cache> cacheProvider) {
        this.engineProvider = engineProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Object get() {
        // Providers are read on every call, so their own scoping decides whether the engine and
        // cache are shared between results.
        final Engine engine = engineProvider.get();
        final Cache cache = cacheProvider.get();
        return new EngineCache(engine, cache);
    }
}
