/*
 * Adds JSON object framing around ObjectAdapter's member handling: writeObject wraps writeMembers
 * in beginObject and endObject, and readInto opens the object and feeds each property's id to
 * readField until none remain.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ListObjectAdapter extends ObjectAdapter {
    public final void writeObject(final Gson gson, final JsonWriter jsonWriter, final FieldNameWriter fieldWriter) throws IOException {
        jsonWriter.beginObject();
        this.writeMembers(gson, jsonWriter, fieldWriter);
        jsonWriter.endObject();
    }

    public final void readInto(final Gson gson, final JsonReader jsonReader, final FieldNameReader fieldReader) throws IOException {
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readField must consume the value for the id it receives, or the next readName call
            // would find a value where a name is expected.
            this.readField(gson, jsonReader, fieldReader.readName(jsonReader));
        }
        jsonReader.endObject();
    }
}
