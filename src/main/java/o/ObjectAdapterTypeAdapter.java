/*
 * Connects ObjectAdapter instances to Gson's TypeAdapter API, leaving the field-level work to the
 * object itself. Writing calls writeFields with the stored Gson and FieldNameWriter; reading
 * builds a fresh ObjectAdapter and lets readFields fill it from the stream using the stored
 * FieldNameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ObjectAdapterTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public ObjectAdapterTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // Null maps to JSON null in both directions, so writeFields is never called on null and
        // readFields never starts on a top-level null token.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        ((ObjectAdapter) o).writeFields(this.gson, jsonWriter, this.writer);
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        // A new instance is created for every read, so no state carries over between reads.
        final ObjectAdapter objectAdapter = new ObjectAdapter();
        objectAdapter.readFields(this.gson, jsonReader, this.reader);
        return objectAdapter;
    }
}
