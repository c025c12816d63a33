package o;

/**
 * Text format: decode reads a value from a string, encode writes one.
 */
public interface SerializationFormat extends BaseFormat {
    <T> T decode(DeserializationStrategy<? extends T> deserializationStrategy, String str);

    <T> String encode(SerializationStrategy<? super T> serializationStrategy, T t);
}
