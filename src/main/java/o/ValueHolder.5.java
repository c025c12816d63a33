/*
 * Wraps a value that is already known as a kotlin.Lazy that always reports itself initialized, so
 * getValue() just returns the value.
 */
package o;

import java.io.Serializable;

import kotlin.Lazy;

public final class ValueHolder<T> implements Lazy<T>, Serializable {
    private final T value;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        // String.valueOf renders a null value as "null" instead of throwing.
        return String.valueOf(getValue());
    }
}
