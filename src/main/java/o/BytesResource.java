/*
 * Converts values to and from streams and text: parentCanSetImage through raw streams, typed
 * objects through Reader and Writer with an optional element decoder, and maps into a String.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Map;

public interface BytesResource {
    parentCanSetImage deserialize(InputStream inputStream);

    void serialize(parentCanSetImage value, OutputStream outputStream) throws IOException;

    <T, R> T deserialize(Reader reader, Class<T> cls, UnitDrawableDecoder<R> elementDecoder);

    String serialize(Map<String, Object> map);

    <T> T deserialize(Reader reader, Class<T> cls);

    <T> void serialize(T value, Writer writer);
}
