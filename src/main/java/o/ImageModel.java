/*
 * Callable that wraps the store's snapshot, as it stands at call time rather than construction
 * time, in a new AuthTypeRepr.
 */
package o;

public final class ImageModel implements java.util.concurrent.Callable {
    private ConfigStore drawn;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ConfigStore store = this.drawn;
        return new AuthTypeRepr(store.snapshot);
    }

    public ImageModel(ConfigStore store) {
        this.drawn = store;
    }
}
