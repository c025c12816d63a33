package o;

/**
 * Base class for an object which creates a value based on the presented type.
 *
 * @param <V> return type of the resolver.
 */
public abstract class TypeResolver<V> {

    /**
     * Resolve a class into an instance of {@link V}.
     *
     * @param type the given class to resolve.
     * @return an instance of {@link V} based on the resolver implementation.
     */
    public abstract V resolve(Class<?> type);
}
