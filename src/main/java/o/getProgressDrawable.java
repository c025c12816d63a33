/*
 * Dagger factory that builds its product through the static getIndicatorTrackGapSize.create,
 * passing an executor drawn from the injected provider.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import java.util.concurrent.Executor;

public final class getProgressDrawable implements Factory {
    private final Provider<Executor> executorProvider;
    private final getIndicatorTrackGapSize module;

    public getProgressDrawable(getIndicatorTrackGapSize module, Provider<Executor> executorProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The provider is queried on every get, so each call asks for an executor again and calls
        // create again.
        return getIndicatorTrackGapSize.create(this.executorProvider.get());
    }
}
