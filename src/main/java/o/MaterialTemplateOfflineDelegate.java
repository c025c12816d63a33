/*
 * Dagger factory that builds a fresh single-thread executor, wrapped in WrappedExecutor, on every
 * get call; Holder supplies a lazily created shared factory.
 */
package o;

import dagger.internal.Factory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class MaterialTemplateOfflineDelegate implements Factory<Executor> {
    @Override
    public final Executor get() {
        return (Executor) new WrappedExecutor(Executors.newSingleThreadExecutor());
    }

    static final class Holder {
        static final MaterialTemplateOfflineDelegate INSTANCE = new MaterialTemplateOfflineDelegate();
    }
}
