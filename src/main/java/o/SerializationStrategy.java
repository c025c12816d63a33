/*
 * Writes values of type T to an encoder according to a descriptor.
 */
package o;

public interface SerializationStrategy<T> {
    ValueDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, T t);
}
