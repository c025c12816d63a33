/*
 * Lazily creates one shared component and hands out that instance; every access happens under the
 * class lock, so concurrent first calls still build just one.
 */
package o;

public final class InstanceProvider {
    private static SharedComponent instance;

    public static SharedComponent getInstance() {
        SharedComponent component;
        synchronized (InstanceProvider.class) {
            // Because init runs only while instance is null and the lock is held, its already-set
            // exception cannot fire from this path.
            if (instance == null) {
                init(new DefaultSharedComponent());
            }
            component = instance;
        }
        return component;
    }

    private static void init(SharedComponent component) {
        synchronized (InstanceProvider.class) {
            if (instance == null) {
                instance = component;
            } else {
                throw new IllegalStateException("init() already called");
            }
        }
    }
}
