/*
 * Factory that returns a new DefaultHostHandle on each create call, every one sharing the
 * FactoryConfig passed to the constructor.
 */
package o;

public final class ParentFragmentProvider<T> implements HostFactory<T> {
    private final FactoryConfig transition;

    public ParentFragmentProvider(FactoryConfig factoryConfig) {
        this.transition = factoryConfig;
    }

    @Override
    public final <V extends HostElement> HostHandle<V> create() {
        // The element type V is not checked; the handle goes out through a raw cast.
        return (HostHandle) new DefaultHostHandle(this.transition);
    }
}
