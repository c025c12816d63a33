/*
 * Serializes getEquipmentOfflineHelper, whose eight members are all strings, to a flat JSON object
 * and back. write emits every member under the key fieldNameWriter gives for its id, whether or
 * not the member is null. read maps each incoming key to an id through fieldNameReader and stores
 * the value as text, clearing a member when its value is a JSON null. It calls no nested adapters,
 * so a single pass over the object's keys completes the read.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class OfflineModuleKtofflineModule15 extends TypeAdapter implements GeneratedAdapter {
    public OfflineModuleKtofflineModule15(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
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
        // The cast throws ClassCastException for any value that is not a
        // getEquipmentOfflineHelper.
        getEquipmentOfflineHelper equipmentoffline = (getEquipmentOfflineHelper) value;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // No member is skipped here: a null string is handed to out.value, which JsonWriter treats
        // as a null value, and the key of each member is written before it in this fixed order.
        out.beginObject();
        String str = equipmentoffline.MediaBrowserCompatCustomActionResultReceiver;
        // writeName turns id 361 into the key text through fieldNameWriter; read uses its own ids
        // through fieldNameReader, so the numbers in the two methods are not compared with each
        // other.
        fieldNameWriter.writeName(out, 361);
        out.value(equipmentoffline.MediaBrowserCompatCustomActionResultReceiver);
        String str2 = equipmentoffline.RemoteActionCompatParcelizer;
        fieldNameWriter.writeName(out, 330);
        out.value(equipmentoffline.RemoteActionCompatParcelizer);
        String str3 = equipmentoffline.IconCompatParcelizer;
        fieldNameWriter.writeName(out, 100);
        out.value(equipmentoffline.IconCompatParcelizer);
        String str4 = equipmentoffline.read;
        fieldNameWriter.writeName(out, 25);
        out.value(equipmentoffline.read);
        String str5 = equipmentoffline.write;
        fieldNameWriter.writeName(out, 148);
        out.value(equipmentoffline.write);
        String str6 = equipmentoffline.MediaBrowserCompatMediaItem;
        fieldNameWriter.writeName(out, 48);
        out.value(equipmentoffline.MediaBrowserCompatMediaItem);
        String str7 = equipmentoffline.MediaMetadataCompat;
        fieldNameWriter.writeName(out, 201);
        out.value(equipmentoffline.MediaMetadataCompat);
        String str8 = equipmentoffline.MediaBrowserCompatSearchResultReceiver;
        fieldNameWriter.writeName(out, 26);
        out.value(equipmentoffline.MediaBrowserCompatSearchResultReceiver);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        // A JSON null at the top level yields null, and skipValue moves the reader past it.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        // Members whose keys never arrive keep the defaults of the no-argument constructor.
        getEquipmentOfflineHelper equipmentoffline = new getEquipmentOfflineHelper();
        FieldNameReader fieldNameReader = this.fieldNameReader;
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // readName consumes only the key; the branch that follows must consume the value.
            int fieldId = fieldNameReader.readName(jsonreader);
            // Computed before the branches, because each branch needs to know whether to read text
            // or clear the member.
            boolean value = jsonreader.peek() != JsonToken.NULL;
            // Every branch that sets a member to null falls out of the if chain to nextNull, while
            // branches that read a value continue past it; a repeated key simply overwrites the
            // earlier value.
            if (fieldId == 16) {
                if (value) {
                    // Booleans are accepted and stored as text, so true becomes "true". Any other
                    // token goes to nextString, which also returns a number as its text, so 42
                    // becomes "42", while an object or array makes it throw IllegalStateException.
                    equipmentoffline.MediaBrowserCompatSearchResultReceiver = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.MediaBrowserCompatSearchResultReceiver = null;
            } else if (fieldId == 33) {
                if (value) {
                    equipmentoffline.MediaBrowserCompatCustomActionResultReceiver = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.MediaBrowserCompatCustomActionResultReceiver = null;
            } else if (fieldId == 63) {
                if (value) {
                    equipmentoffline.read = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.read = null;
            } else if (fieldId == 201) {
                if (value) {
                    equipmentoffline.IconCompatParcelizer = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.IconCompatParcelizer = null;
            } else if (fieldId == 247) {
                if (value) {
                    equipmentoffline.write = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.write = null;
            } else if (fieldId == 298) {
                if (value) {
                    equipmentoffline.RemoteActionCompatParcelizer = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.RemoteActionCompatParcelizer = null;
            } else if (fieldId == 107) {
                if (value) {
                    equipmentoffline.MediaMetadataCompat = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.MediaMetadataCompat = null;
            } else if (fieldId == 108) {
                if (value) {
                    equipmentoffline.MediaBrowserCompatMediaItem = jsonreader.peek() != JsonToken.BOOLEAN ? jsonreader.nextString() : Boolean.toString(jsonreader.nextBoolean());
                    continue;
                }
                equipmentoffline.MediaBrowserCompatMediaItem = null;
            } else {
                // Ids that match no branch have their value skipped whatever its type, so extra
                // keys are ignored rather than rejected.
                jsonreader.skipValue();
                continue;
            }
            // Consume the JSON null of a field that was set to null above.
            jsonreader.nextNull();
        }
        // The loop ends at the closing brace, which endObject consumes.
        jsonreader.endObject();
        return equipmentoffline;
    }

    private Gson gson;
    // Maps field names to numeric ids when reading and writing.
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
}
