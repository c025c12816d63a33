package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The name table that the generated JSON adapters read through: readName reads the next field name
 * and returns the code that the adapter's read() matches (unknown names give a code that no
 * adapter matches, so their values are skipped); readValue does the same for a string value (an
 * enum constant's name).
 */
public interface FieldNameReader {
    int readName(JsonReader reader) throws IOException;

    int readValue(JsonReader reader) throws IOException;
}
