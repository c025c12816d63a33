package o;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The name table that the generated JSON adapters write through: writeName writes the field name
 * that the code stands for as the writer's next name, writeValue writes it as a string value (an
 * enum constant's name).
 */
public interface FieldNameWriter {
    void writeName(JsonWriter writer, int code) throws IOException;

    void writeValue(JsonWriter writer, int code) throws IOException;
}
