/*
 * Serializes getOfflineModeldefault, which carries one getEquipmentOfflineHelper member, as a JSON
 * object with at most one key. write passes that member to the adapter RuntimeTypeAdapters selects
 * for it. read asks Gson for its getEquipmentOfflineHelper adapter, so the nested object's format
 * is decided by whichever adapter Gson holds for that class.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineModuleKtofflineModule17 extends TypeAdapter implements GeneratedAdapter {
    public OfflineModuleKtofflineModule17(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        getOfflineModeldefault modeldefault = (getOfflineModeldefault) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        out.beginObject();
        if (modeldefault != modeldefault.write) {
            fieldNameWriter.writeName(out, 170);
            // The key text comes from id 170 through fieldNameWriter, while read recognises id 150
            // through fieldNameReader; each mapper decides what text its id stands for.
            RuntimeTypeAdapters.adapterFor(gson, getEquipmentOfflineHelper.class, modeldefault.write).write(out, modeldefault.write);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        // If no key maps to 150, the member keeps the default from the no-argument constructor.
        getOfflineModeldefault modeldefault = new getOfflineModeldefault();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            int fieldId = fieldNameReader.readName(jsonreader);
            boolean value = jsonreader.peek() != JsonToken.NULL;
            // Only id 150 is used; any other key has its whole value skipped, and when id 150
            // repeats, the last occurrence wins.
            if (fieldId != 150) {
                jsonreader.skipValue();
                continue;
            }
            if (value) {
                // continue bypasses nextNull because the nested adapter has already consumed the
                // whole object.
                modeldefault.write = (getEquipmentOfflineHelper) gson.getAdapter(TypeToken.get(getEquipmentOfflineHelper.class)).read(jsonreader);
                continue;
            }
            modeldefault.write = null;
            // Consume the JSON null of the field.
            jsonreader.nextNull();
        }
        jsonreader.endObject();
        return modeldefault;
    }

    private Gson gson;
    // Maps field names to numeric ids when reading and writing.
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
}
