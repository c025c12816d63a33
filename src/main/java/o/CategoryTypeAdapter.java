/*
 * Converts CategoryHolder objects to and from JSON objects for Gson, carrying only a ChildEntity
 * child. Property names go through FieldNameWriter and FieldNameReader as integer ids rather than
 * strings. Reading accepts one id and skips every other property, and the child value itself is
 * handled by Gson-supplied adapters in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class CategoryTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public CategoryTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        // A null holder is written as a JSON null instead of an empty object.
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final CategoryHolder categoryHolder = (CategoryHolder) o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.writer;
        jsonWriter.beginObject();
        if ((Object) categoryHolder != categoryHolder.child) {
            // The child is emitted under name id 199.
            fieldWriter.writeName(jsonWriter, 199);
            final Class<ChildEntity> clazz = ChildEntity.class;
            final ChildEntity child = categoryHolder.child;
            // The adapter comes from RuntimeTypeAdapters.adapterFor given the Gson instance, the
            // declared ChildEntity class and the current value, and a null child is still passed
            // through it.
            RuntimeTypeAdapters.adapterFor(gson, clazz, child).write(jsonWriter, child);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null, and skipValue consumes that token so the reader stays
        // correctly positioned.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final CategoryHolder categoryHolder = new CategoryHolder();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the property name and returns its id; every branch below must
            // consume the value too, or the next readName would land on a value instead of a name.
            final int fieldId = fieldReader.readName(jsonReader);
            int n;
            // n is 1 for any non-null value and 0 for a JSON null, e.g. an object gives 1 and null
            // gives 0.
            if (jsonReader.peek() != JsonToken.NULL) {
                n = 1;
            } else {
                n = 0;
            }
            // unknown fields are skipped
            if (fieldId != 271) {
                jsonReader.skipValue();
            } else if (n != 0) {
                // A non-null value under id 271 is read whole by Gson's registered ChildEntity
                // adapter, nested members included.
                categoryHolder.child = (ChildEntity) gson.getAdapter(TypeToken.get(ChildEntity.class)).read(jsonReader);
            } else {
                // An explicit null clears the child, and nextNull consumes the null token.
                categoryHolder.child = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        // Properties missing from the JSON leave the fields as the new CategoryHolder started
        // them.
        return categoryHolder;
    }
}
