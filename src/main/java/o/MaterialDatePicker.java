/*
 * Wraps a Provider so its value is made on the first get and that same object is returned
 * afterwards. The UNINITIALIZED sentinel, not null, marks that nothing has been made yet, so a
 * null result is cached as well.
 */
package o;

public final class MaterialDatePicker<T> implements javax.inject.Provider<T> {

    /**
     * Private marker object, so no value from the delegate can be identical to it.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile javax.inject.Provider<T> delegate;
    private volatile Object value;

    // Double-checked locking: the delegate is asked once and then released.
    @Override
    public final T get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    value = result;
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public MaterialDatePicker(javax.inject.Provider<T> searchViewBehavior) {
        value = UNINITIALIZED;
        delegate = searchViewBehavior;
    }
}
