package o;

public final class getIndicatorColor implements getMeasuredDimension {
    private final unregisterAnimationCallbacks callbacks;

    public getIndicatorColor(unregisterAnimationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final Object write() {
        unregisterAnimationCallbacks callbacks = this.callbacks;
        // Builds a new instance on every call from the current callbacks.read, so later changes to
        // it are picked up.
        return new NavigationViewOnNavigationItemSelectedListener(callbacks.read);
    }
}
