package o;

/**
 * Each call below reads a fresh value from source and converts it; nothing is cached between
 * calls.
 */
public final class getIndeterminateDrawable implements getMeasuredDimension {
    private final unregisterAnimationCallbacks callbacks;
    private final lock<NavigationViewOnNavigationItemSelectedListener> source;

    public getIndeterminateDrawable(unregisterAnimationCallbacks callbacks, lock<NavigationViewOnNavigationItemSelectedListener> source) {
        this.callbacks = callbacks;
        this.source = source;
    }

    @Override
    public final Object write() {
        return unregisterAnimationCallbacks.MediaBrowserCompatCustomActionResultReceiver(this.source.write());
    }
}
