/*
 * Dagger factory that builds a NavigationViewOnNavigationItemSelectedListener from the read field
 * of the injected unregisterAnimationCallbacks.
 */
package o;

import dagger.internal.Factory;

public final class getIndicatorColor implements Factory {
    private final unregisterAnimationCallbacks callbacks;

    public getIndicatorColor(unregisterAnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object get() {
        unregisterAnimationCallbacks callbacks = this.callbacks;
        // A new instance is made on every get call, so callers never share one.
        return new NavigationViewOnNavigationItemSelectedListener(callbacks.read);
    }
}
