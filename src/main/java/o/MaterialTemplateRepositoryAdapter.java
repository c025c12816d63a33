/*
 * Converts MaterialTemplateRepository to and from JSON in the same index-keyed way as the sync
 * entity adapter. write emits the fields in a fixed order, keying each through the FieldNameWriter
 * and passing boxed numbers, the values array and the nested TemplateEntityData to adapters from
 * RuntimeTypeAdapters. read asks the FieldNameReader for an index for each key and fills a new
 * repository object, skipping keys that match no case. The Gson instance and both name helpers are
 * set only in the constructor and used by both directions.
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
 * Reads and writes MaterialTemplateRepository one field at a time. On output, field names are
 * indices resolved by the FieldNameWriter. On input, they are indices from the FieldNameReader.
 * The two numberings differ, so a field's write index and its read case label cannot be swapped.
 */
public final class MaterialTemplateRepositoryAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Supplies delegate adapters to read and is passed to RuntimeTypeAdapters in write.
     */
    private Gson factory;
    /**
     * Turns each incoming key into the index read switches on.
     */
    private FieldNameReader reader;
    /**
     * Writes each output key from its index; only write uses it.
     */
    private FieldNameWriter writer;

    /**
     * Keeps the collaborators exactly as passed; nothing is validated here.
     */
    public MaterialTemplateRepositoryAdapter(Gson gson, FieldNameReader trailing, FieldNameWriter reporting) {
        this.factory = gson;
        this.reader = trailing;
        this.writer = reporting;
    }

    @Override
    public final void write(JsonWriter writer, Object out) throws IOException {
        // Raw TypeAdapter signature: any value that is not a MaterialTemplateRepository fails this
        // cast with a ClassCastException.
        MaterialTemplateRepository materialTemplateRepository = (MaterialTemplateRepository) out;
        if (materialTemplateRepository == null) {
            writer.nullValue();
            return;
        }
        Gson gson = this.factory;
        FieldNameWriter reporting = this.writer;
        writer.beginObject();
        // each field is compared by reference with its owner, so a field of another type is always written
        if (materialTemplateRepository != (Object) materialTemplateRepository.id) {
            // The order of these branches fixes the key order of the output; read does not rely on
            // it.
            reporting.writeName(writer, 39);
            Number obj = materialTemplateRepository.id;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.parentId) {
            reporting.writeName(writer, 323);
            Number obj = materialTemplateRepository.parentId;
            RuntimeTypeAdapters.adapterFor(gson, Number.class, obj).write(writer, obj);
        }
        // name has no reference check, so its key is always present; a null name is written as
        // JSON null.
        String name = materialTemplateRepository.name;
        reporting.writeName(writer, 32);
        writer.value(materialTemplateRepository.name);
        if (materialTemplateRepository != (Object) materialTemplateRepository.active) {
            reporting.writeName(writer, 207);
            // active goes directly to JsonWriter.value, so a null value is written as JSON null
            // without any adapter.
            writer.value(materialTemplateRepository.active);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.values) {
            reporting.writeName(writer, 230);
            Object[] obj = materialTemplateRepository.values;
            // The array value is passed along with its declared class Object[], so the adapter
            // RuntimeTypeAdapters returns can depend on the actual array.
            RuntimeTypeAdapters.adapterFor(gson, Object[].class, obj).write(writer, obj);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.entityData) {
            reporting.writeName(writer, 199);
            TemplateEntityData obj = materialTemplateRepository.entityData;
            RuntimeTypeAdapters.adapterFor(gson, TemplateEntityData.class, obj).write(writer, obj);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.minValue) {
            reporting.writeName(writer, 15);
            Float obj = materialTemplateRepository.minValue;
            // minValue, maxValue and defaultValue are each written through an adapter looked up
            // for Float.class and the field's value.
            RuntimeTypeAdapters.adapterFor(gson, Float.class, obj).write(writer, obj);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.required) {
            reporting.writeName(writer, 204);
            writer.value(materialTemplateRepository.required);
        }
        String str = materialTemplateRepository.description;
        // Like name and unit, description is written unconditionally, as JSON null when it is
        // null.
        reporting.writeName(writer, 303);
        writer.value(materialTemplateRepository.description);
        if (materialTemplateRepository != (Object) materialTemplateRepository.maxValue) {
            reporting.writeName(writer, 120);
            Float obj = materialTemplateRepository.maxValue;
            RuntimeTypeAdapters.adapterFor(gson, Float.class, obj).write(writer, obj);
        }
        if (materialTemplateRepository != (Object) materialTemplateRepository.defaultValue) {
            reporting.writeName(writer, 360);
            Float obj = materialTemplateRepository.defaultValue;
            RuntimeTypeAdapters.adapterFor(gson, Float.class, obj).write(writer, obj);
        }
        name = materialTemplateRepository.unit;
        reporting.writeName(writer, 161);
        writer.value(materialTemplateRepository.unit);
        if (materialTemplateRepository != (Object) materialTemplateRepository.position) {
            reporting.writeName(writer, 322);
            Integer obj = materialTemplateRepository.position;
            // position is the last key written before the object is closed.
            RuntimeTypeAdapters.adapterFor(gson, Integer.class, obj).write(writer, obj);
        }
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader add) throws IOException {
        if (add.peek() == JsonToken.NULL) {
            // Consumes the null token so the caller's reader continues after it.
            add.skipValue();
            return null;
        }
        MaterialTemplateRepository impl = new MaterialTemplateRepository();
        Gson gson = this.factory;
        FieldNameReader trailing = this.reader;
        // Every field is read between this call and add.endObject() at the end, so both calls must stay
        // paired.
        add.beginObject();
        while (add.hasNext()) {
            String delegate;
            // Reader numbering differs from the writer's: key index 62 fills position, while write
            // names position with 322.
            int nextSnapIndex = trailing.readName(add);
            // Computed before the switch so every case chooses between assigning null and
            // delegating, and no delegate sees a null token.
            boolean hasValue = add.peek() != JsonToken.NULL;
            switch (nextSnapIndex) {
                case 62:
                    // An explicit null overwrites any earlier value. The break leads to
                    // add.nextNull(), which only null values reach, because every value branch
                    // continues.
                    if (!hasValue) {
                        impl.position = null;
                        break;
                    } else {
                        // With Gson's built-in Integer adapter, a fractional number such as 2.5 is
                        // rejected with a JsonSyntaxException, while a numeric string such as "2"
                        // is accepted.
                        impl.position = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(add);
                        continue;
                    }
                case 102:
                    if (!hasValue) {
                        impl.description = null;
                        break;
                    } else {
                        // A JSON boolean is stored as its text, true as "true"; numbers come back
                        // from nextString as their literal text, e.g. 7 as "7".
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        impl.description = delegate;
                        continue;
                    }
                case 110:
                    if (!hasValue) {
                        impl.required = null;
                        break;
                    } else {
                        impl.required = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(add);
                        continue;
                    }
                case 180:
                    if (!hasValue) {
                        impl.values = null;
                        break;
                    } else {
                        // The whole array is consumed in one delegate call; with Gson's built-in
                        // handling each element goes through the Object adapter, so a nested
                        // object element becomes a map.
                        impl.values = (Object[]) gson.getAdapter(TypeToken.get(Object[].class)).read(add);
                        continue;
                    }
                case 203:
                    if (!hasValue) {
                        impl.id = null;
                        break;
                    } else {
                        impl.id = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 236:
                    if (!hasValue) {
                        impl.name = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        impl.name = delegate;
                        continue;
                    }
                case 248:
                    if (!hasValue) {
                        impl.unit = null;
                        break;
                    } else {
                        delegate = add.peek() != JsonToken.BOOLEAN ? add.nextString() : Boolean.toString(add.nextBoolean());
                        impl.unit = delegate;
                        continue;
                    }
                case 255:
                    if (!hasValue) {
                        impl.minValue = null;
                        break;
                    } else {
                        // With Gson's built-in Float adapter the number is narrowed to float, so
                        // 0.1 reads back as the nearest float rather than the double 0.1.
                        impl.minValue = (Float) gson.getAdapter(TypeToken.get(Float.class)).read(add);
                        continue;
                    }
                case 271:
                    if (!hasValue) {
                        impl.entityData = null;
                        break;
                    } else {
                        // The nested object is read entirely by Gson's adapter for
                        // TemplateEntityData; its keys are not dispatched by this switch.
                        impl.entityData = (TemplateEntityData) gson.getAdapter(TypeToken.get(TemplateEntityData.class)).read(add);
                        continue;
                    }
                case 283:
                    if (!hasValue) {
                        impl.parentId = null;
                        break;
                    } else {
                        impl.parentId = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(add);
                        continue;
                    }
                case 295:
                    if (!hasValue) {
                        impl.defaultValue = null;
                        break;
                    } else {
                        impl.defaultValue = (Float) gson.getAdapter(TypeToken.get(Float.class)).read(add);
                        continue;
                    }
                case 341:
                    if (!hasValue) {
                        impl.maxValue = null;
                        break;
                    } else {
                        impl.maxValue = (Float) gson.getAdapter(TypeToken.get(Float.class)).read(add);
                        continue;
                    }
                case 357:
                    if (!hasValue) {
                        impl.active = null;
                        break;
                    } else {
                        impl.active = (Boolean) gson.getAdapter(TypeToken.get(Boolean.class)).read(add);
                        continue;
                    }
                // Unknown indices go to the skip call and continue, so they never reach
                // add.nextNull().
                default:
                    // Discards the entire value for an unmatched index, so an unknown nested
                    // structure cannot desynchronise the loop.
                    add.skipValue();
                    continue;
            }
            add.nextNull();
        }
        // Each loop pass consumed exactly one value, so the reader now sits on the closing brace
        // this call expects.
        add.endObject();
        return impl;
    }
}
