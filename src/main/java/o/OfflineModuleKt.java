/*
 * Converts OfflineChildRepositoryImpl objects to and from JSON objects with a Boolean and a Number
 * field. On output the Boolean goes straight to the JsonWriter, and the Number goes through a
 * writer from RuntimeTypeAdapters. On input the FieldNameReader turns each key into a numeric id,
 * and adapters from the stored Gson instance parse both values. A JSON null in place of the whole
 * object maps to a null result.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineModuleKt extends TypeAdapter
        implements GeneratedAdapter {

    private Gson typeAdapter;
    private FieldNameReader reader;
    private FieldNameWriter hint;

    public OfflineModuleKt(
            Gson typeAdapter,
            FieldNameReader reader,
            FieldNameWriter hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    @Override
    public void write(JsonWriter writer, Object source) throws IOException {
        // A null source is written as a JSON null instead of an empty object.
        if (source == null) {
            writer.nullValue();
            return;
        }

        OfflineChildRepositoryImpl lastComment = (OfflineChildRepositoryImpl) source;
        Gson typeAdapter = this.typeAdapter;
        FieldNameWriter hint = this.hint;

        writer.beginObject();

        // Both fields are written only inside a reference check against the source object; when it
        // is written, a null Boolean comes out as a JSON null.
        if ((Object) lastComment != lastComment.read) {
            hint.writeName(writer, 58);
            writer.value(lastComment.read);
        }

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.writeName(writer, 279);
            Class<Number> _number = Number.class;
            Number number = lastComment.IconCompatParcelizer;
            // The Number is written through RuntimeTypeAdapters, given Number.class and the current
            // value.
            RuntimeTypeAdapters.adapterFor(typeAdapter, _number, number).write(writer, number);
        }

        writer.endObject();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() ==
                JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        OfflineChildRepositoryImpl instance = new OfflineChildRepositoryImpl();
        Gson typeAdapter = this.typeAdapter;
        FieldNameReader selector = this.reader;

        reader.beginObject();
        while (reader.hasNext()) {
            int _name = selector.readName(reader);
            // The null test comes first so a null token is consumed by nextNull after the switch
            // rather than passed to an adapter.
            boolean isNull = reader.peek() == JsonToken.NULL;
            switch (_name) {
                case 40:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        // Gson's Number adapter reads the token; continue skips the nextNull below
                        // because the value is already consumed.
                        instance.IconCompatParcelizer = (Number) typeAdapter.getAdapter(TypeToken.get(Number.class)).read(reader);
                        continue;
                    }
                    break;
                case 36:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        instance.read = (Boolean) typeAdapter.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                default:
                    // Keys the reader maps to no case have their values skipped, so unknown keys
                    // are ignored.
                    reader.skipValue();
                    continue;

            }
            // consume the null value
            reader.nextNull();
        }
        // Fields not present in the JSON keep their constructor defaults.
        reader.endObject();
        return instance;
    }
}
