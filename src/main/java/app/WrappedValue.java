/*
 * Base for wrappers whose string form is the string form of the wrapped object, so toString throws
 * NullPointerException if unwrap returns null.
 */
package app;

public abstract class WrappedValue {
    protected abstract Object unwrap();

    protected WrappedValue() {
    }

    @Override
    public String toString() {
        return unwrap().toString();
    }
}
