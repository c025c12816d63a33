/*
 * Dagger factory that produces its value by taking a
 * NavigationViewOnNavigationItemSelectedListener from the injected provider and passing it to a
 * static method on unregisterAnimationCallbacks.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class getIndeterminateDrawable implements Factory {
    private final unregisterAnimationCallbacks callbacks;
    private final Provider<NavigationViewOnNavigationItemSelectedListener> source;

    public getIndeterminateDrawable(unregisterAnimationCallbacks callbacks, Provider<NavigationViewOnNavigationItemSelectedListener> source) {
        this.callbacks = callbacks;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The provider is asked on every call, and nothing is cached here.
        return unregisterAnimationCallbacks.MediaBrowserCompatCustomActionResultReceiver(this.source.get());
    }
}
