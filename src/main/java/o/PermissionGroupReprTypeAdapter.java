/*
 * Converts PermissionGroupRepr objects to and from JSON for Gson using the same scheme as
 * MaterialTemplateReprTypeAdapter. write emits id, name and organizationType under names chosen by
 * number through the FieldNameWriter. read maps each incoming name to a number through the
 * FieldNameReader and assigns the matching String field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.branedex.kmm.network.representation.PermissionGroupRepr;

public final class PermissionGroupReprTypeAdapter extends TypeAdapter implements GeneratedAdapter {

    private Gson gson;
    private FieldNameReader fieldSelector;
    private FieldNameWriter fieldNames;

    public PermissionGroupReprTypeAdapter(Gson gson, FieldNameReader fieldSelector, FieldNameWriter fieldNames) {
        this.gson = gson;
        this.fieldSelector = fieldSelector;
        this.fieldNames = fieldNames;
    }

    /**
     * Null references become JSON null; otherwise the names are written in the order id, name,
     * organizationType, with the JsonWriter's serializeNulls setting deciding whether null fields
     * appear.
     */
    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        PermissionGroupRepr permissionGroupRepr = (PermissionGroupRepr) obj;
        FieldNameWriter fieldNames = this.fieldNames;
        writer.beginObject();
        String id = permissionGroupRepr.id;
        fieldNames.writeName(writer, 317);
        writer.value(permissionGroupRepr.id);
        String name = permissionGroupRepr.name;
        fieldNames.writeName(writer, 303);
        writer.value(permissionGroupRepr.name);
        String organizationType = permissionGroupRepr.organizationType;
        fieldNames.writeName(writer, 103);
        writer.value(permissionGroupRepr.organizationType);
        writer.endObject();
    }

    /**
     * Returns null for a JSON null, else a new PermissionGroupRepr. Absent properties keep their
     * constructor defaults, and a repeated property keeps its last value.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        PermissionGroupRepr permissionGroupRepr = new PermissionGroupRepr();
        FieldNameReader fieldSelector = this.fieldSelector;
        reader.beginObject();
        while (reader.hasNext()) {
            // index of the property whose name was just read
            int fieldIndex = fieldSelector.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // The read numbers 102 and 202 differ from the 303 and 317 that write uses for name
            // and id.
            if (fieldIndex == 102) {
                if (hasValue) {
                    // A boolean token is stored as "true" or "false", and a number token keeps its
                    // literal text.
                    permissionGroupRepr.name = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                }
                // Leaves the if-chain so the nextNull below consumes the null token before the
                // next name is read.
                permissionGroupRepr.name = null;
            } else if (fieldIndex == 202) {
                if (hasValue) {
                    permissionGroupRepr.id = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                }
                permissionGroupRepr.id = null;
            } else if (fieldIndex == 231) {
                if (hasValue) {
                    permissionGroupRepr.organizationType = reader.peek() == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                    continue;
                }
                permissionGroupRepr.organizationType = null;
            } else {
                // unknown property: skip its value
                reader.skipValue();
                continue;
            }
            // the property held an explicit null; consume it
            reader.nextNull();
        }
        reader.endObject();
        return permissionGroupRepr;
    }
}
