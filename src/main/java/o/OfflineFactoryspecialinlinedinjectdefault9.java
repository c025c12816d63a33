/*
 * Converts MessageAudienceRepository objects to and from JSON, handling one string, a nested
 * LaborRepositoryImplupsertItem1 and a Number. The string is written directly. The nested value
 * and the Number are written by writers from RuntimeTypeAdapters and read back through adapters
 * from the stored Gson instance. Field names go out as numeric ids through the FieldNameWriter and
 * come in as ids from the FieldNameReader, and the read loop dispatches on those ids.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineFactoryspecialinlinedinjectdefault9 extends TypeAdapter
        implements GeneratedAdapter {

    private Gson typeAdapter;
    private FieldNameReader reader;
    private FieldNameWriter hint;

    public OfflineFactoryspecialinlinedinjectdefault9(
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

        MessageAudienceRepository lastComment = (MessageAudienceRepository) source;
        Gson typeAdapter = this.typeAdapter;
        FieldNameWriter hint = this.hint;

        writer.beginObject();

        String title = lastComment.RemoteActionCompatParcelizer;
        hint.writeName(writer, 32);
        // The string is always written; a null value comes out as a JSON null.
        writer.value(lastComment.RemoteActionCompatParcelizer);

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.writeName(writer, 183);
            Class<LaborRepositoryImplupsertItem1> rawcharmap = LaborRepositoryImplupsertItem1.class;
            LaborRepositoryImplupsertItem1 rawCharMap = lastComment.IconCompatParcelizer;
            // Both the declared class and the current value are passed to RuntimeTypeAdapters, and the
            // returned object writes the value.
            RuntimeTypeAdapters.adapterFor(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.writeName(writer, 301);
            Class<Number> _number = Number.class;
            Number number = lastComment.read;
            // The Number follows the same path as the nested value, with Number.class as its
            // declared type.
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

        MessageAudienceRepository instance = new MessageAudienceRepository();
        Gson typeAdapter = this.typeAdapter;
        FieldNameReader selector = this.reader;

        reader.beginObject();
        while (reader.hasNext()) {
            int _name = selector.readName(reader);
            // isNull is checked before reading so each case can either clear its field or hand the
            // token to a typed reader.
            boolean isNull = reader.peek() == JsonToken.NULL;
            switch (_name) {
                case 278:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        // Gson's adapter for Number.class parses the numeric token; continue skips
                        // the nextNull after the switch because the value has been consumed.
                        instance.read = (Number) typeAdapter.getAdapter(TypeToken.get(Number.class)).read(reader);
                        continue;
                    }
                    break;
                case 236:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        JsonToken token = reader.peek();
                        // A boolean token is stored as its text, e.g. false becomes "false";
                        // numbers and strings go through nextString.
                        instance.RemoteActionCompatParcelizer = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                case 232:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        // The nested object is parsed by the adapter Gson supplies for
                        // LaborRepositoryImplupsertItem1.
                        instance.IconCompatParcelizer = (LaborRepositoryImplupsertItem1) typeAdapter.getAdapter(TypeToken.get(LaborRepositoryImplupsertItem1.class)).read(reader);
                        continue;
                    }
                    break;
                default:
                    // Ids without a case have their values skipped, so unknown keys do not fail
                    // the read.
                    reader.skipValue();
                    continue;

            }
            // consume the null value
            reader.nextNull();
        }
        // Fields absent from the JSON keep the values the no-argument constructor gave them.
        reader.endObject();
        return instance;
    }
}
