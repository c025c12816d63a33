/*
 * Converts MaterialTemplateRepositoryImpl objects to and from JSON objects with four string
 * fields, as a Gson TypeAdapter. write puts each field under a numeric name id handed to the
 * FieldNameWriter. read turns each incoming key into an id through the FieldNameReader and
 * dispatches on it in a switch. A JSON null in place of the whole object becomes a null result,
 * and a null object is written as a JSON null.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class OfflineFactoryspecialinlinedinjectdefault8 extends TypeAdapter
        implements GeneratedAdapter {

    private Gson typeAdapter;
    private FieldNameReader reader;
    private FieldNameWriter hint;

    public OfflineFactoryspecialinlinedinjectdefault8(
            Gson typeAdapter,
            FieldNameReader reader,
            FieldNameWriter hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    @Override
    public void write(JsonWriter writer, Object source) throws IOException {
        // A null source becomes a JSON null rather than an empty object.
        if (source == null) {
            writer.nullValue();
            return;
        }

        MaterialTemplateRepositoryImpl lastComment = (MaterialTemplateRepositoryImpl) source;
        FieldNameWriter hint = this.hint;

        // All four fields are written without any check; a null field passed to
        // writer.value(String) comes out as a JSON null.
        writer.beginObject();

        String title = lastComment.write;
        hint.writeName(writer, 198);
        writer.value(lastComment.write);

        String parsedContent = lastComment.RemoteActionCompatParcelizer;
        hint.writeName(writer, 240);
        writer.value(lastComment.RemoteActionCompatParcelizer);

        String rawCharMap = lastComment.IconCompatParcelizer;
        hint.writeName(writer, 291);
        writer.value(lastComment.IconCompatParcelizer);

        String baseClass = lastComment.MediaBrowserCompatCustomActionResultReceiver;
        hint.writeName(writer, 45);
        writer.value(lastComment.MediaBrowserCompatCustomActionResultReceiver);

        writer.endObject();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // A JSON null where the object should be is consumed so the reader moves on, and null is
        // returned without creating an instance.
        if (reader.peek() ==
                JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        MaterialTemplateRepositoryImpl instance = new MaterialTemplateRepositoryImpl();
        FieldNameReader selector = this.reader;

        reader.beginObject();
        while (reader.hasNext()) {
            // The id picks the field; ids with no case fall to default and have their values
            // skipped, so unknown keys do not fail the read.
            int _name = selector.readName(reader);
            // The null test runs before any value is consumed, so each case can either clear its
            // field or read a string.
            boolean isNull = reader.peek() == JsonToken.NULL;
            switch (_name) {
                case 37:
                    if (isNull) {
                        instance.MediaBrowserCompatCustomActionResultReceiver = null;
                    } else {
                        JsonToken token = reader.peek();
                        // A boolean token is stored as text, so true arrives as "true"; any other
                        // token goes to nextString, which also returns numbers as text, e.g. 12
                        // becomes "12". continue skips the nextNull after the switch because the
                        // value is already consumed.
                        instance.MediaBrowserCompatCustomActionResultReceiver = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    // Only the null branch reaches this break, which leaves the null token for
                    // nextNull after the switch.
                    break;
                case 46:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        JsonToken token = reader.peek();
                        instance.RemoteActionCompatParcelizer = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                case 175:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        JsonToken token = reader.peek();
                        instance.IconCompatParcelizer = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                case 89:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        JsonToken token = reader.peek();
                        instance.write = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                default:
                    reader.skipValue();
                    continue;

            }
            // consume the null value
            reader.nextNull();
        }
        // Fields absent from the JSON keep whatever the no-argument constructor gave them.
        reader.endObject();
        return instance;
    }
}
