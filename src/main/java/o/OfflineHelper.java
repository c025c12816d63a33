/*
 * Converts MessageAudienceRepositoryImpl objects to and from JSON objects with a Map, a Float and
 * a Number field. Each field is handled by a Gson adapter. On output these come from
 * RuntimeTypeAdapters, and on input from the stored Gson instance. An OfflineChildRepository
 * instance stands for the Map's type in both directions. Names are written as numeric ids through
 * the FieldNameWriter and read back as ids from the FieldNameReader, and the read loop dispatches
 * on those ids.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

public final class OfflineHelper extends TypeAdapter
        implements GeneratedAdapter {

    private Gson typeAdapter;
    private FieldNameReader reader;
    private FieldNameWriter hint;

    public OfflineHelper(
            Gson typeAdapter,
            FieldNameReader reader,
            FieldNameWriter hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    @Override
    public void write(JsonWriter writer, Object source) throws IOException {
        if (source == null) {
            writer.nullValue();
            return;
        }

        MessageAudienceRepositoryImpl lastComment = (MessageAudienceRepositoryImpl) source;
        Gson typeAdapter = this.typeAdapter;
        FieldNameWriter hint = this.hint;

        writer.beginObject();

        if ((Object) lastComment != lastComment.write) {
            hint.writeName(writer, 216);
            // A new OfflineChildRepository is passed where the Map's type is expected, matching
            // the getAdapter call in read.
            OfflineChildRepository rawcharmap = new OfflineChildRepository();
            Map rawCharMap = lastComment.write;
            RuntimeTypeAdapters.IconCompatParcelizer(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.writeName(writer, 279);
            Class<Float> rawcharmap = Float.class;
            Float rawCharMap = lastComment.read;
            // The Float goes through a runtime adapter keyed on Float.class, not through
            // writer.value.
            RuntimeTypeAdapters.adapterFor(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.writeName(writer, 348);
            Class<Number> _number = Number.class;
            Number number = lastComment.IconCompatParcelizer;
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

        MessageAudienceRepositoryImpl instance = new MessageAudienceRepositoryImpl();
        Gson typeAdapter = this.typeAdapter;
        FieldNameReader selector = this.reader;

        reader.beginObject();
        while (reader.hasNext()) {
            int _name = selector.readName(reader);
            // The null test comes before the switch because a null token must be consumed by
            // nextNull after it, not passed to a typed adapter.
            boolean isNull = reader.peek() == JsonToken.NULL;
            switch (_name) {
                case 146:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        // getAdapter takes the OfflineChildRepository instance as a TypeToken, and
                        // the adapter it returns builds the Map; continue then skips the trailing
                        // nextNull.
                        instance.write = (Map) typeAdapter.getAdapter(new OfflineChildRepository()).read(reader);
                        continue;
                    }
                    break;
                case 40:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        // Gson's Float adapter parses the token, e.g. 1.5 becomes 1.5f.
                        instance.read = (Float) typeAdapter.getAdapter(TypeToken.get(Float.class)).read(reader);
                        continue;
                    }
                    break;
                case 312:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        instance.IconCompatParcelizer = (Number) typeAdapter.getAdapter(TypeToken.get(Number.class)).read(reader);
                        continue;
                    }
                    break;
                default:
                    // Unmatched ids have their values skipped, so unknown keys are ignored.
                    reader.skipValue();
                    continue;

            }
            // consume the null value
            reader.nextNull();
        }
        reader.endObject();
        return instance;
    }
}
