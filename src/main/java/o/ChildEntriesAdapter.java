/*
 * Converts ChildEntries objects to and from a flat JSON object with two string properties, name
 * and value. write emits both keys through the FieldNameWriter, in that order and with no guard.
 * read maps each key to a number with the FieldNameReader, fills name on 254 and value on 315, and
 * skips every other key.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ChildEntriesAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    private FieldNameReader reader;

    private FieldNameWriter writer;

    public ChildEntriesAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null entry goes through the no-argument out.nullValue() and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        final ChildEntries value2 = (ChildEntries) value;
        final FieldNameWriter writer = this.writer;
        out.beginObject();
        writer.writeName(out, 149);
        // A null name or value is still written under its key, as a JSON null.
        out.value(value2.name);
        writer.writeName(out, 242);
        out.value(value2.value);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        final ChildEntries obj = new ChildEntries();
        final FieldNameReader reader = this.reader;
        in.beginObject();
        // Field names are resolved to numeric indexes by the reader
        while (in.hasNext()) {
            final int index = reader.readName(in);
            final boolean b = in.peek() != JsonToken.NULL;
            // Any index other than 254 or 315 has its whole value skipped.
            if (index != 254) {
                if (index != 315) {
                    in.skipValue();
                    continue;
                }
                if (b) {
                    // A boolean token becomes "true" or "false"; strings and numbers come through
                    // nextString as text.
                    obj.value = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                obj.value = null;
            } else {
                if (b) {
                    obj.name = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                    continue;
                }
                obj.name = null;
            }
            // Only the two null branches reach here, and this consumes the null token they left
            // unread.
            in.nextNull();
        }
        in.endObject();
        return obj;
    }
}
