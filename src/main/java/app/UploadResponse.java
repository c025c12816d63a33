/*
 * Parses an upload reply from a JSON object, reading only the top-level nextRequestWaitMillis
 * field.
 */
package app;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class UploadResponse {
    public abstract long getNextRequestWaitMillis();

    public static UploadResponse fromJson(Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Parsing stops at the first matching key; values under other keys, including
                // nested objects, are skipped.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON string or a number, so "5000" and 5000 both give
                    // 5000; a non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return new UploadResponseValue(Long.parseLong(jsonReader.nextString()));
                    }
                    return new UploadResponseValue(jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Runs on every path, and JsonReader.close also closes the underlying Reader.
            jsonReader.close();
        }
    }
}
