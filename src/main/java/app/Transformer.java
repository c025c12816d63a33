package app;

/**
 * The value transformation interface. Implementations of this interface take values of type {@code T}
 * and return the result values of type {@code T}.
 */
public interface Transformer<T> {
    /**
     * @param value the value to be transformed
     * @return transformed value
     */
    T transform(T value);
}
