/*
 * Dagger factory that builds a getItemBackground from a fixed unregisterAnimationCallbacks and two
 * providers. The callbacks object is held directly. Both dependencies are fetched from their
 * providers on every get call, so each call builds a new getItemBackground from whatever those
 * providers return.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class createSpec implements Factory {
    private final unregisterAnimationCallbacks callbacks;
    private final Provider<NavigationViewOnNavigationItemSelectedListener> listenerProvider;
    private final Provider<getCompatHoveredFocusedTranslationZ> zProvider;

    public createSpec(unregisterAnimationCallbacks unregisteranimationcallbacks, Provider<NavigationViewOnNavigationItemSelectedListener> lock, Provider<getCompatHoveredFocusedTranslationZ> lock2) {
        this.callbacks = unregisteranimationcallbacks;
        this.listenerProvider = lock;
        this.zProvider = lock2;
    }

    @Override
    public final Object get() {
        unregisterAnimationCallbacks unregisteranimationcallbacks = this.callbacks;
        NavigationViewOnNavigationItemSelectedListener cancelRequests = this.listenerProvider.get();
        getCompatHoveredFocusedTranslationZ cancelRequests2 = this.zProvider.get();
        // Only the read field of callbacks is passed, and it is read at call time rather than at
        // construction.
        return new getItemBackground(unregisteranimationcallbacks.read, cancelRequests, cancelRequests2);
    }
}
