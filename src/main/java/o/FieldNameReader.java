package o;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * The name table that the generated JSON adapters read field names through: it reads the next
 * field name and returns the code that the adapter's read() matches (unknown names give a code
 * that no adapter matches, so their values are skipped).
 */
public interface FieldNameReader {
    int readName(JsonReader reader) throws IOException;
}
