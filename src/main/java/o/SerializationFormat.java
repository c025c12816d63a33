/*
 * A serial format that converts values to and from strings using the given strategies.
 */
package o;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerialFormat;
import kotlinx.serialization.SerializationStrategy;

public interface SerializationFormat extends SerialFormat {
    <T> T decode(DeserializationStrategy<? extends T> deserializationStrategy, String str);

    <T> String encode(SerializationStrategy<? super T> serializationStrategy, T t);
}
