/*
 * Converts MaterialTemplateSyncEntity to and from JSON with Gson's streaming API, using integer
 * indices in place of literal key names. write walks the entity's fields in a fixed order, asks
 * the FieldNameWriter to emit each key from its index, and hands boxed numbers, arrays and nested
 * records to adapters obtained through RuntimeTypeAdapters. read takes an index for each incoming
 * key from the FieldNameReader, switches on it to fill a fresh entity, and skips keys whose index
 * has no case. The Gson instance and both name helpers are set only in the constructor and are
 * shared by both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Extends the raw TypeAdapter, so write receives Object and casts it to
 * MaterialTemplateSyncEntity, and read returns Object; passing a value of any other type to write
 * fails that cast with a ClassCastException.
 */
public final class MaterialTemplateOfflineSyncHelperAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Gson instance used to look up delegate adapters in read and passed to RuntimeTypeAdapters in
     * write.
     */
    private Gson factory;
    /**
     * Maps each incoming key to the int that read switches on; its numbering is separate from the
     * writer's, e.g. 337 selects payload here but names version on output.
     */
    private FieldNameReader reader;
    /**
     * Emits the JSON key for a given index; only write uses it.
     */
    private FieldNameWriter writer;

    /**
     * Stores the three collaborators as given, with no null checks.
     */
    public MaterialTemplateOfflineSyncHelperAdapter(Gson gson, FieldNameReader trailing, FieldNameWriter reporting) {
        this.factory = gson;
        this.reader = trailing;
        this.writer = reporting;
    }

    @Override
    public final void write(JsonWriter writer, Object out) throws IOException {
        MaterialTemplateSyncEntity entity = (MaterialTemplateSyncEntity) out;
        if (entity == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.factory;
        FieldNameWriter reporting = this.writer;
        writer.beginObject();
        // each field is compared by reference with its owner, so a field of another type is always written
        if (entity != entity.payload) {
            reporting.writeName(writer, 122);
            Object obj = entity.payload;
            // RuntimeTypeAdapters receives both the declared class and the actual value, so the
            // adapter used here can depend on the value and not only on Object.class.
            RuntimeTypeAdapters.adapterFor(gson, Object.class, obj).write(writer, obj);
        }
        if (entity != entity.extra) {
            reporting.writeName(writer, 113);
            Object obj = entity.extra;
            RuntimeTypeAdapters.adapterFor(gson, Object.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.repository) {
            reporting.writeName(writer, 170);
            MaterialTemplateRepositoryImpl obj = entity.repository;
            RuntimeTypeAdapters.adapterFor(gson, MaterialTemplateRepositoryImpl.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.id) {
            reporting.writeName(writer, 165);
            Number obj = entity.id;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.synced) {
            reporting.writeName(writer, 8);
            // Boolean fields go straight to JsonWriter.value instead of through an adapter; a null
            // Boolean is written as JSON null.
            writer.value(entity.synced);
        }
        if (entity != (Object) entity.ids) {
            reporting.writeName(writer, 150);
            Number[] obj = entity.ids;
            RuntimeTypeAdapters.adapterFor(gson, Number[].class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.templateId) {
            reporting.writeName(writer, 190);
            Number obj = entity.templateId;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.entityId) {
            reporting.writeName(writer, 95);
            Number obj = entity.entityId;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.serverId) {
            reporting.writeName(writer, 250);
            Number obj = entity.serverId;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.version) {
            reporting.writeName(writer, 337);
            Number obj = entity.version;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        String str = entity.action;
        // action has no reference check, so its key appears in the output of every non-null
        // entity; a null action is written as JSON null by JsonWriter.value(String).
        reporting.writeName(writer, 115);
        writer.value(entity.action);
        if (entity != (Object) entity.deleted) {
            reporting.writeName(writer, 35);
            writer.value(entity.deleted);
        }
        String name = entity.name;
        // Like action, the name, status, createdAt and updatedAt keys are written unconditionally.
        reporting.writeName(writer, 229);
        writer.value(entity.name);
        name = entity.status;
        reporting.writeName(writer, 90);
        writer.value(entity.status);
        if (entity != (Object) entity.pending) {
            reporting.writeName(writer, 53);
            writer.value(entity.pending);
        }
        if (entity != (Object) entity.attachment) {
            reporting.writeName(writer, 171);
            QuestionAttachmentRecord obj = entity.attachment;
            RuntimeTypeAdapters.adapterFor(gson, QuestionAttachmentRecord.class, obj).write(writer, obj);
        }
        if (entity != (Object) entity.inspection) {
            reporting.writeName(writer, 36);
            InspectionRecord obj = entity.inspection;
            RuntimeTypeAdapters.adapterFor(gson, InspectionRecord.class, obj).write(writer, obj);
        }
        name = entity.createdAt;
        reporting.writeName(writer, 253);
        writer.value(entity.createdAt);
        name = entity.updatedAt;
        reporting.writeName(writer, 274);
        writer.value(entity.updatedAt);
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader add) throws IOException {
        if (add.peek() == JsonToken.NULL) {
            // skipValue consumes the null token, leaving the reader positioned after it for the
            // caller.
            add.skipValue();
            return null;
        }
        MaterialTemplateSyncEntity entity = new MaterialTemplateSyncEntity();
        Gson gson = this.factory;
        FieldNameReader trailing = this.reader;
        // Every field is read between this call and add.endObject() at the end, so both calls must stay
        // paired.
        add.beginObject();
        while (add.hasNext()) {
            String delegate;
            // Indices follow the reader's own numbering; for example key index 1 fills version,
            // while write names version with 337.
            int nextSnapIndex = trailing.readName(add);
            // Checked once, before dispatch, so each case either stores null or delegates; no
            // delegate adapter is ever handed a null token.
            boolean hasValue = add.peek() != JsonToken.NULL;
            switch (nextSnapIndex) {
                case 1:
                    // An explicit null overwrites any earlier value. The break leads to
                    // add.nextNull(), which only null values reach, because every value branch
                    // continues.
                    if (!hasValue) {
                        entity.version = null;
                        break;
                    } else {
                        // getAdapter runs for every value read, but Gson caches adapters by type,
                        // so each lookup after the first returns the cached adapter.
                        entity.version = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 14:
                    if (!hasValue) {
                        entity.entityId = null;
                        break;
                    } else {
                        entity.entityId = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 73:
                    if (!hasValue) {
                        entity.action = null;
                        break;
                    } else {
                        // String fields accept a JSON boolean as its text, so true becomes "true";
                        // nextString also returns a number as its literal text, e.g. 12 becomes
                        // "12", and an object or array here throws IllegalStateException.
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        entity.action = delegate;
                        continue;
                    }
                case 81:
                    if (!hasValue) {
                        entity.pending = null;
                        break;
                    } else {
                        entity.pending = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(add);
                        continue;
                    }
                case 106:
                    if (!hasValue) {
                        entity.serverId = null;
                        break;
                    } else {
                        entity.serverId = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 130:
                    if (!hasValue) {
                        entity.ids = null;
                        break;
                    } else {
                        // The whole JSON array is consumed in one call by Gson's adapter for
                        // Number[].
                        entity.ids = (Number[]) gson.getAdapter(TypeToken.get(Number[].class)).read(add);
                        continue;
                    }
                case 150:
                    if (!hasValue) {
                        entity.repository = null;
                        break;
                    } else {
                        // A nested JSON object is handed whole to Gson's adapter for
                        // MaterialTemplateRepositoryImpl; its inner keys never reach this switch.
                        entity.repository = (MaterialTemplateRepositoryImpl) gson.getAdapter(TypeToken.get(MaterialTemplateRepositoryImpl.class)).read(add);
                        continue;
                    }
                case 161:
                    if (!hasValue) {
                        entity.id = null;
                        break;
                    } else {
                        entity.id = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 164:
                    if (!hasValue) {
                        entity.status = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        entity.status = delegate;
                        continue;
                    }
                case 168:
                    if (!hasValue) {
                        entity.deleted = null;
                        break;
                    } else {
                        entity.deleted = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(add);
                        continue;
                    }
                case 221:
                    if (!hasValue) {
                        entity.updatedAt = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        entity.updatedAt = delegate;
                        continue;
                    }
                case 237:
                    if (!hasValue) {
                        entity.extra = null;
                        break;
                    } else {
                        // Read as Object, the value becomes whatever Gson's Object adapter builds,
                        // such as a map for a JSON object or a list for an array.
                        Object value = gson.getAdapter(TypeToken.get(Object.class)).read(add);
                        Object obj = value;
                        entity.extra = value;
                        continue;
                    }
                case 259:
                    if (!hasValue) {
                        entity.synced = null;
                        break;
                    } else {
                        entity.synced = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(add);
                        continue;
                    }
                case 268:
                    if (!hasValue) {
                        entity.name = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        entity.name = delegate;
                        continue;
                    }
                case 273:
                    if (!hasValue) {
                        entity.attachment = null;
                        break;
                    } else {
                        entity.attachment = (QuestionAttachmentRecord) gson.getAdapter(TypeToken.get(QuestionAttachmentRecord.class)).read(add);
                        continue;
                    }
                case 289:
                    if (!hasValue) {
                        entity.createdAt = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        entity.createdAt = delegate;
                        continue;
                    }
                case 307:
                    if (!hasValue) {
                        entity.inspection = null;
                        break;
                    } else {
                        entity.inspection = (InspectionRecord) gson.getAdapter(TypeToken.get(InspectionRecord.class)).read(add);
                        continue;
                    }
                case 337:
                    if (!hasValue) {
                        entity.payload = null;
                        break;
                    } else {
                        // Index 337 fills payload on input even though write emits 337 for
                        // version; changing a number in either table without the other moves
                        // values between fields.
                        Object value = gson.getAdapter(TypeToken.get(Object.class)).read(add);
                        Object obj = value;
                        entity.payload = value;
                        continue;
                    }
                case 365:
                    if (!hasValue) {
                        entity.templateId = null;
                        break;
                    } else {
                        entity.templateId = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                // Unknown indices go to the skip call and continue, so they never reach
                // add.nextNull().
                default:
                    // skipValue discards the whole value, nested objects and arrays included,
                    // which keeps the reader aligned on the next key.
                    add.skipValue();
                    continue;
            }
            add.nextNull();
        }
        // Reached once hasNext finds no more keys; each loop pass consumes exactly one value,
        // through a delegate, nextString or nextBoolean, skipValue or nextNull, which is what
        // keeps the reader aligned for this call.
        add.endObject();
        return entity;
    }
}
