package o;

public final class MaterialDatePicker<T> implements SearchViewBehavior<T> {

    private static final Object UNINITIALIZED = new Object();
    private volatile SearchViewBehavior<T> delegate;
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

    public MaterialDatePicker(SearchViewBehavior<T> searchViewBehavior) {
        value = UNINITIALIZED;
        delegate = searchViewBehavior;
    }
}
