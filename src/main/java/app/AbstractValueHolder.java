package app;

/**
 * Abstract ValueHolder whose protected constructor passes its value straight up to ValueHolder.
 */
public abstract class AbstractValueHolder<T> extends ValueHolder<T> {
    protected AbstractValueHolder(T value) {
        super(value);
    }
}
