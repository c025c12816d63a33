/*
 * Converts an EntityRecord to and from a JSON object through Gson's streaming API. The injected
 * FieldNameWriter and FieldNameReader map member names to and from integer keys. write emits
 * members in a fixed order: strings and flags go straight to JsonWriter.value, while numbers,
 * untyped values and the entity reference go to adapters from the Gson instance. read walks the
 * object one member at a time and switches on the key to fill the matching field. It stores
 * explicit JSON nulls as null and skips members whose key has no case. A null record and a JSON
 * null map to each other.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EntityTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Keys given to the writer and keys returned by the reader differ for the same field (title is
     * written under 73 but read from 299), so a change to one direction's constants must match
     * that direction's mapper only.
     */
    public EntityTypeAdapter(Gson registry, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.tintList = registry;
        this.reader = nameReader;
        this.writer = nameWriter;
    }

    /**
     * Source of the adapters for members that are not handled as plain strings or through
     * JsonWriter.value.
     */
    private Gson tintList;
    /**
     * Turns each incoming member name into the int key that read switches on.
     */
    private FieldNameReader reader;
    /**
     * Emits the member name for a given int key before each value in write.
     */
    private FieldNameWriter writer;

    /**
     * Writes the record as one JSON object; each name must precede its value, since JsonWriter
     * throws if a value arrives inside an object with no pending name.
     */
    @Override
    public final void write(JsonWriter rangeSlider, Object value) throws IOException {
        // A null record becomes a JSON null rather than an empty object, which is what read turns
        // back into null.
        if (value == null) {
            rangeSlider.nullValue();
            return;
        }
        // Any non-null value that is not an EntityRecord fails this cast with a
        // ClassCastException.
        EntityRecord record = (EntityRecord) value;
        rangeSlider.beginObject();
        // Each member is written under a numeric key resolved by the field-name writer.
        this.writer.writeName(rangeSlider, 73);
        // JsonWriter.value writes a null String as JSON null; whether the name and null then
        // appear at all depends on the writer's serializeNulls setting.
        rangeSlider.value(record.title);
        if (record != record.summary) {
            this.writer.writeName(rangeSlider, 102);
            rangeSlider.value(record.summary);
        }
        this.writer.writeName(rangeSlider, 113);
        rangeSlider.value(record.subtitle);
        this.writer.writeName(rangeSlider, 232);
        rangeSlider.value(record.description);
        if (record != record.count) {
            this.writer.writeName(rangeSlider, 39);
            // Numbers are written by the adapter that RuntimeTypeAdapters picks from the registry
            // for Number and this value, not by JsonWriter.value.
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.count).write(rangeSlider, record.count);
        }
        if (record != record.limit) {
            this.writer.writeName(rangeSlider, 323);
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.limit).write(rangeSlider, record.limit);
        }
        this.writer.writeName(rangeSlider, 32);
        rangeSlider.value(record.label);
        if (record != record.note) {
            this.writer.writeName(rangeSlider, 277);
            rangeSlider.value(record.note);
        }
        if (record != record.amount) {
            this.writer.writeName(rangeSlider, 133);
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.amount).write(rangeSlider, record.amount);
        }
        if (record != record.enabled) {
            this.writer.writeName(rangeSlider, 58);
            // value(Boolean) also writes a null Boolean as JSON null.
            rangeSlider.value(record.enabled);
        }
        if (record != record.payload) {
            this.writer.writeName(rangeSlider, 276);
            // The untyped member gets an adapter chosen for Object and its current value.
            RuntimeTypeAdapters.adapterFor(this.tintList, Object.class, record.payload).write(rangeSlider, record.payload);
        }
        this.writer.writeName(rangeSlider, 223);
        rangeSlider.value(record.detail);
        this.writer.writeName(rangeSlider, 108);
        rangeSlider.value(record.comment);
        if (record != record.active) {
            this.writer.writeName(rangeSlider, 239);
            rangeSlider.value(record.active);
        }
        this.writer.writeName(rangeSlider, 14);
        rangeSlider.value(record.token);
        if (record != record.version) {
            this.writer.writeName(rangeSlider, 84);
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.version).write(rangeSlider, record.version);
        }
        this.writer.writeName(rangeSlider, 107);
        rangeSlider.value(record.category);
        if (record != record.checked) {
            this.writer.writeName(rangeSlider, 21);
            rangeSlider.value(record.checked);
        }
        if (record != record.parent) {
            this.writer.writeName(rangeSlider, 69);
            // The DOM reference is handed to the adapter resolved for the EntityReference type.
            RuntimeTypeAdapters.adapterFor(this.tintList, EntityReference.class, record.parent).write(rangeSlider, record.parent);
        }
        if (record != record.meta) {
            this.writer.writeName(rangeSlider, 215);
            RuntimeTypeAdapters.adapterFor(this.tintList, Object.class, record.meta).write(rangeSlider, record.meta);
        }
        if (record != record.tag) {
            this.writer.writeName(rangeSlider, 285);
            rangeSlider.value(record.tag);
        }
        this.writer.writeName(rangeSlider, 263);
        rangeSlider.value(record.kind);
        if (record != record.rank) {
            this.writer.writeName(rangeSlider, 308);
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.rank).write(rangeSlider, record.rank);
        }
        if (record != record.level) {
            this.writer.writeName(rangeSlider, 158);
            RuntimeTypeAdapters.adapterFor(this.tintList, Number.class, record.level).write(rangeSlider, record.level);
        }
        // Closes the object opened above; every path after beginObject reaches this call unless a
        // member adapter throws.
        rangeSlider.endObject();
    }

    /**
     * Members may come in any order, and a later duplicate overwrites an earlier one. Members that
     * never appear keep whatever new EntityRecord() sets.
     */
    @Override
    public final Object read(JsonReader dir) throws IOException {
        // The null token is consumed with skipValue so the reader has moved past it before null is
        // returned.
        if (dir.peek() == JsonToken.NULL) {
            dir.skipValue();
            return null;
        }
        EntityRecord record = new EntityRecord();
        // Counterpart of dir.endObject() after the loop. The members are read only between these two
        // calls.
        dir.beginObject();
        // Each pass must consume exactly one name and one value, or the next readName finds the
        // reader out of step.
        while (dir.hasNext()) {
            // Member names are resolved to numeric keys by the field-name reader.
            int key = this.reader.readName(dir);
            // Only peeks at the value, without consuming it; for a NULL token the case takes its
            // null branch, and the token itself is consumed after the switch.
            boolean present = dir.peek() != JsonToken.NULL;
            // For key 299 holding "x", the case reads "x" into title, and continue skips the
            // nextNull below. For key 299 holding null, title is set to null and break falls
            // through to nextNull, which consumes that null.
            switch (key) {
                case 36:
                    if (present) {
                        // Boolean members use the registry's Boolean adapter; the cast throws if
                        // that adapter returns another type.
                        record.enabled = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    // Null branches assign null explicitly, so an explicit null replaces any value
                    // already in the field.
                    record.enabled = null;
                    break;
                case 59:
                    if (present) {
                        record.meta = this.tintList.getAdapter(TypeToken.get(Object.class)).read(dir);
                        continue;
                    }
                    record.meta = null;
                    break;
                case 82:
                    if (present) {
                        record.tag = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    record.tag = null;
                    break;
                case 117:
                    if (present) {
                        record.rank = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.rank = null;
                    break;
                case 120:
                    if (present) {
                        record.amount = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.amount = null;
                    break;
                case 123:
                    if (present) {
                        record.note = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    record.note = null;
                    break;
                case 125:
                    if (present) {
                        // A boolean token becomes "true" or "false". Otherwise nextString is used,
                        // which returns a number token as its text, so 42 becomes "42"; an object
                        // or array here makes it throw. The other string members follow the same
                        // rule.
                        record.description = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.description = null;
                    break;
                case 152:
                    if (present) {
                        record.comment = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.comment = null;
                    break;
                case 173:
                    if (present) {
                        record.kind = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.kind = null;
                    break;
                case 187:
                    if (present) {
                        record.active = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    record.active = null;
                    break;
                case 192:
                    if (present) {
                        record.token = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.token = null;
                    break;
                case 196:
                    if (present) {
                        record.detail = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.detail = null;
                    break;
                case 203:
                    if (present) {
                        record.count = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.count = null;
                    break;
                case 236:
                    if (present) {
                        record.label = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.label = null;
                    break;
                case 237:
                    if (present) {
                        record.subtitle = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.subtitle = null;
                    break;
                case 283:
                    if (present) {
                        record.limit = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.limit = null;
                    break;
                case 284:
                    if (present) {
                        record.category = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.category = null;
                    break;
                case 292:
                    if (present) {
                        record.version = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.version = null;
                    break;
                case 299:
                    if (present) {
                        record.title = dir.peek() != JsonToken.BOOLEAN
                                ? dir.nextString()
                                : Boolean.toString(dir.nextBoolean());
                        continue;
                    }
                    record.title = null;
                    break;
                case 319:
                    if (present) {
                        record.checked = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    record.checked = null;
                    break;
                case 321:
                    if (present) {
                        record.parent = (EntityReference) this.tintList.getAdapter(TypeToken.get(EntityReference.class)).read(dir);
                        continue;
                    }
                    record.parent = null;
                    break;
                case 325:
                    if (present) {
                        // No cast is applied, so whatever the Object adapter returns is stored as
                        // is.
                        record.payload = this.tintList.getAdapter(TypeToken.get(Object.class)).read(dir);
                        continue;
                    }
                    record.payload = null;
                    break;
                case 338:
                    if (present) {
                        record.summary = (Boolean) this.tintList.getAdapter(TypeToken.get(Boolean.class)).read(dir);
                        continue;
                    }
                    record.summary = null;
                    break;
                case 356:
                    if (present) {
                        record.level = (Number) this.tintList.getAdapter(TypeToken.get(Number.class)).read(dir);
                        continue;
                    }
                    record.level = null;
                    break;
                // skipValue discards the whole value, nested objects or arrays included, and
                // continue bypasses nextNull, which would fail on a non-null value.
                default:
                    dir.skipValue();
                    continue;
            }
            // Consume the explicit null value of the member.
            dir.nextNull();
        }
        // Reached once hasNext finds no further members; consumes the closing brace.
        dir.endObject();
        return record;
    }
}
