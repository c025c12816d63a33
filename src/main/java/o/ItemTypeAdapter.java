/*
 * Converts ItemHolder objects to and from JSON objects for Gson, carrying an Integer count and a
 * String label. Property names are exchanged as integer ids through FieldNameWriter and
 * FieldNameReader. The count goes through Gson adapters, while the label is written and read
 * directly on the stream, so its accepted token types are decided here.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ItemTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    public ItemTypeAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.nullValue();
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) o;
        final Gson gson = this.gson;
        final FieldNameWriter fieldWriter = this.writer;
        jsonWriter.beginObject();
        if ((Object) itemHolder != itemHolder.count) {
            // The count is emitted under name id 56.
            fieldWriter.writeName(jsonWriter, 56);
            final Class<Integer> clazz = Integer.class;
            final Integer count = itemHolder.count;
            // The count, null included, is written with the adapter RuntimeTypeAdapters.adapterFor
            // picks for Integer and the current value.
            RuntimeTypeAdapters.adapterFor(gson, clazz, count).write(jsonWriter, count);
        }
        final String label = itemHolder.label;
        // The label is written on every call under id 68; JsonWriter.value with a null String
        // emits a JSON null.
        fieldWriter.writeName(jsonWriter, 68);
        jsonWriter.value(itemHolder.label);
        jsonWriter.endObject();
    }

    @Override
    public final Object read(final JsonReader jsonReader) throws IOException {
        // A top-level JSON null yields null after skipValue consumes it.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        final ItemHolder itemHolder = new ItemHolder();
        final Gson gson = this.gson;
        final FieldNameReader fieldReader = this.reader;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // readName consumes the name and returns its id; each branch must then consume exactly
            // one value so the loop stays aligned on names.
            final int fieldId = fieldReader.readName(jsonReader);
            int n;
            // n is 1 for a non-null value and 0 for a JSON null.
            if (jsonReader.peek() != JsonToken.NULL) {
                n = 1;
            } else {
                n = 0;
            }
            // Dispatch is by id: 352 fills label, 355 fills count, and any other id is skipped
            // whole, nested objects included.
            if (fieldId != 352) {
                if (fieldId != 355) {
                    jsonReader.skipValue();
                } else if (n != 0) {
                    // The count is parsed by Gson's registered Integer adapter.
                    itemHolder.count = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(jsonReader);
                } else {
                    // A JSON null clears count, and nextNull consumes the token.
                    itemHolder.count = null;
                    jsonReader.nextNull();
                }
            } else if (n != 0) {
                // booleans are accepted and stored as their string form
                Object label;
                if (jsonReader.peek() != JsonToken.BOOLEAN) {
                    // Other tokens go through nextString, which also returns a number's text, e.g.
                    // 12 becomes "12"; an object or array here throws.
                    label = jsonReader.nextString();
                } else {
                    label = Boolean.toString(jsonReader.nextBoolean());
                }
                itemHolder.label = (String) label;
            } else {
                // A JSON null clears label, and nextNull consumes the token.
                itemHolder.label = null;
                jsonReader.nextNull();
            }
        }
        jsonReader.endObject();
        return itemHolder;
    }
}
