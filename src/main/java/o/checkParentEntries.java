/*
 * Gson TypeAdapter that converts getLaborOfflineHelper objects to and from JSON. Property names
 * are mapped to integer ids by FieldNameReader when reading and FieldNameWriter when writing. Two
 * string fields are read directly. The nested MessageAudienceRepositoryImpl is delegated to the
 * adapters Gson supplies.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class checkParentEntries extends TypeAdapter implements GeneratedAdapter {
    private Gson adapters;
    private FieldNameReader keyReader;
    private FieldNameWriter write;

    public checkParentEntries(Gson adapters, FieldNameReader keyReader, FieldNameWriter write) {
        this.adapters = adapters;
        this.keyReader = keyReader;
        this.write = write;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null gives a null result instead of an empty helper, and skipValue consumes that
        // null token.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        getLaborOfflineHelper helper = new getLaborOfflineHelper();
        reader.beginObject();
        while (reader.hasNext()) {
            // Property names are matched by numeric keys
            int key = this.keyReader.readName(reader);
            // This check is made before branching, so a known key either reads its value and
            // continues, or sets its field to null and falls through to nextNull.
            boolean present = reader.peek() != JsonToken.NULL;
            if (key == 71) {
                if (present) {
                    helper.read = (MessageAudienceRepositoryImpl) this.adapters.getAdapter(TypeToken.get(MessageAudienceRepositoryImpl.class)).read(reader);
                    continue;
                }
                helper.read = null;
            } else if (key == 125) {
                if (present) {
                    // A boolean token is kept as its text, so true becomes "true". Any other token
                    // goes through nextString, which also returns numbers as text.
                    helper.value = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                helper.value = null;
            } else if (key == 236) {
                if (present) {
                    helper.write = reader.peek() != JsonToken.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                helper.write = null;
            } else {
                // Unknown keys are skipped, so extra properties in the JSON do not make parsing
                // fail.
                reader.skipValue();
                continue;
            }
            // Reached only for a known key whose value is JSON null. The field was already set to
            // null, but the null token must still be consumed before the next name.
            reader.nextNull();
        }
        reader.endObject();
        return helper;
    }

    @Override
    public final void write(JsonWriter writer, Object object) throws IOException {
        // A null object writes no fields. Only the no-argument writer.nullValue() is called.
        if (object == null) {
            writer.nullValue();
            return;
        }
        getLaborOfflineHelper helper = (getLaborOfflineHelper) object;
        writer.beginObject();
        FieldNameWriter names = this.write;
        String valueText = helper.value;
        // Fields are written in a fixed order: value, then write, then the nested read object when
        // the check below allows it.
        names.writeName(writer, 232);
        writer.value(helper.value);
        String writeText = helper.write;
        names.writeName(writer, 32);
        writer.value(helper.write);
        if (helper.read != helper) {
            names.writeName(writer, 268);
            // The adapter is picked from the runtime type of helper.read, with
            // MessageAudienceRepositoryImpl as the declared type, so a subclass value uses its own
            // adapter.
            RuntimeTypeAdapters.adapterFor(this.adapters, MessageAudienceRepositoryImpl.class, helper.read).write(writer, helper.read);
        }
        writer.endObject();
    }
}
