package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The name table that the generated JSON adapters write field names through: it writes the
 * field name that the code stands for as the writer's next name.
 */
public interface FieldNameWriter {
    void writeName(JsonWriter writer, int code) throws IOException;
}
