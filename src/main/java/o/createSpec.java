package o;

public final class createSpec implements getMeasuredDimension {
    private final unregisterAnimationCallbacks callbacks;
    private final lock<NavigationViewOnNavigationItemSelectedListener> listenerProvider;
    private final lock<getCompatHoveredFocusedTranslationZ> zProvider;

    public createSpec(unregisterAnimationCallbacks unregisteranimationcallbacks, lock<NavigationViewOnNavigationItemSelectedListener> lock, lock<getCompatHoveredFocusedTranslationZ> lock2) {
        this.callbacks = unregisteranimationcallbacks;
        this.listenerProvider = lock;
        this.zProvider = lock2;
    }

    @Override
    public final Object write() {
        unregisterAnimationCallbacks unregisteranimationcallbacks = this.callbacks;
        NavigationViewOnNavigationItemSelectedListener cancelRequests = this.listenerProvider.write();
        getCompatHoveredFocusedTranslationZ cancelRequests2 = this.zProvider.write();
        return new getItemBackground(unregisteranimationcallbacks.read, cancelRequests, cancelRequests2);
    }
}
