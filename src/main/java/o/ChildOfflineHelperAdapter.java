/*
 * Converts ChildOfflineHelper objects to and from JSON for Gson, using numeric property ids in
 * place of literal names. The write method opens a JSON object and gets each property name from
 * FieldNameWriter.writeName. Strings and booleans go straight to the JsonWriter, while numbers,
 * the payload and nested objects go through RuntimeTypeAdapters.adapterFor. The read method walks
 * the object, turns each name into an id with FieldNameReader.readName, and switches on that id to
 * fill a fresh ChildOfflineHelper. The write and read ids are separate numberings: key, for
 * example, is written under 232 but read from 125, so both tables must change together.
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
 * Declared as a raw TypeAdapter, so write accepts any Object and casts it, and read returns a
 * plain Object that callers cast to ChildOfflineHelper.
 */
public final class ChildOfflineHelperAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used in both directions to find the adapters for numeric, payload and nested fields.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id that read switches on.
     */
    private FieldNameReader nameReader;
    /**
     * Emits the property name that belongs to a given int id during write.
     */
    private FieldNameWriter nameWriter;

    public ChildOfflineHelperAdapter(Gson gson, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        // A null helper becomes a JSON null rather than an empty object, which mirrors read
        // returning null when it peeks a null token.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        // Because the signature is raw, passing any other type fails here with ClassCastException.
        ChildOfflineHelper helper = (ChildOfflineHelper) obj;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        writer.beginObject();
        if (helper != helper.payload) {
            nameWriter.writeName(writer, 113);
            Class<Object> cls = Object.class;
            Object obj2 = helper.payload;
            // The declared class Object and the actual value are passed together, and the returned
            // adapter writes the payload; a null payload takes this same path.
            RuntimeTypeAdapters.adapterFor(gson, cls, obj2).write(writer, obj2);
        }
        String str = helper.key;
        // The key is written without a guard; when it is null, JsonWriter.value(String) emits a
        // JSON null instead of throwing.
        nameWriter.writeName(writer, 232);
        writer.value(helper.key);
        if (helper != helper.amount) {
            nameWriter.writeName(writer, 39);
            Class<Number> cls2 = Number.class;
            Number number = helper.amount;
            // Numbers are not written with writer.value but through the adapter that
            // RuntimeTypeAdapters picks for the declared class Number and this value.
            RuntimeTypeAdapters.adapterFor(gson, cls2, number).write(writer, number);
        }
        if (helper != helper.total) {
            nameWriter.writeName(writer, 323);
            Class<Number> cls3 = Number.class;
            Number number2 = helper.total;
            RuntimeTypeAdapters.adapterFor(gson, cls3, number2).write(writer, number2);
        }
        if (helper != helper.messageRepository) {
            nameWriter.writeName(writer, 293);
            Class<MessageRepositoryImpl> cls4 = MessageRepositoryImpl.class;
            MessageRepositoryImpl messageRepositoryImpl = helper.messageRepository;
            RuntimeTypeAdapters.adapterFor(gson, cls4, messageRepositoryImpl).write(writer, messageRepositoryImpl);
        }
        if (helper != helper.enabled) {
            nameWriter.writeName(writer, 58);
            // This is the Boolean-wrapper overload of value, so a null flag becomes a JSON null
            // rather than failing on unboxing.
            writer.value(helper.enabled);
        }
        if (helper != helper.visible) {
            nameWriter.writeName(writer, 358);
            writer.value(helper.visible);
        }
        String str2 = helper.label;
        nameWriter.writeName(writer, 364);
        // Like key, label, title and description are plain strings written with no guard, so a
        // null field turns into a JSON null.
        writer.value(helper.label);
        String str3 = helper.title;
        nameWriter.writeName(writer, 108);
        writer.value(helper.title);
        String str4 = helper.description;
        nameWriter.writeName(writer, 71);
        writer.value(helper.description);
        if (helper != helper.count) {
            nameWriter.writeName(writer, 94);
            Class<Number> cls5 = Number.class;
            Number number3 = helper.count;
            RuntimeTypeAdapters.adapterFor(gson, cls5, number3).write(writer, number3);
        }
        String str5 = helper.type;
        nameWriter.writeName(writer, 80);
        writer.value(helper.type);
        String str6 = helper.status;
        nameWriter.writeName(writer, 256);
        writer.value(helper.status);
        String str7 = helper.code;
        nameWriter.writeName(writer, 235);
        writer.value(helper.code);
        if (helper != helper.required) {
            nameWriter.writeName(writer, 132);
            writer.value(helper.required);
        }
        String str8 = helper.value;
        nameWriter.writeName(writer, 107);
        writer.value(helper.value);
        if (helper != helper.active) {
            nameWriter.writeName(writer, 273);
            writer.value(helper.active);
        }
        if (helper != helper.workFlow) {
            nameWriter.writeName(writer, 69);
            Class<WorkFlowOfflineHelper> cls6 = WorkFlowOfflineHelper.class;
            WorkFlowOfflineHelper workFlow = helper.workFlow;
            // The nested workFlow object is serialized by whatever adapter RuntimeTypeAdapters
            // returns for WorkFlowOfflineHelper; FactoryConfigAdapter writes its own workFlow
            // under the same id, 69.
            RuntimeTypeAdapters.adapterFor(gson, cls6, workFlow).write(writer, workFlow);
        }
        if (helper != helper.deleted) {
            nameWriter.writeName(writer, 285);
            writer.value(helper.deleted);
        }
        if (helper != helper.position) {
            nameWriter.writeName(writer, 275);
            Class<Integer> cls7 = Integer.class;
            Integer num = helper.position;
            // The position is declared as Integer, so the adapter is chosen for Integer rather
            // than for Number.
            RuntimeTypeAdapters.adapterFor(gson, cls7, num).write(writer, num);
        }
        String str9 = helper.name;
        nameWriter.writeName(writer, 124);
        writer.value(helper.name);
        // The sequence of writeName calls above fixes the order of properties in the output, but
        // read accepts them in any order.
        writer.endObject();
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        // Scratch holder shared by every string case below; it is assigned before each use.
        String text;
        // A top-level null is consumed with skipValue before returning, so the reader is left
        // positioned after it.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Properties absent from the JSON keep the values given by the no-argument constructor. If
        // a property appears twice, its last occurrence wins.
        ChildOfflineHelper helper = new ChildOfflineHelper();
        Gson gson = this.gson;
        FieldNameReader nameReader = this.nameReader;
        reader.beginObject();
        // Property names arrive as numeric ids from the name reader.
        while (reader.hasNext()) {
            // Consumes the property name, so the reader now sits on that property's value.
            int fieldId = nameReader.readName(reader);
            // Checked once per property: every case either reads one value or consumes the null
            // with nextNull, so exactly one value is used up and the loop stays aligned.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Both break and continue lead to the next hasNext check, because nothing follows the
            // switch inside the loop.
            switch (fieldId) {
                case 17:
                    if (hasValue) {
                        Class<Boolean> cls = Boolean.class;
                        // The Boolean is read through the adapter Gson has registered for Boolean
                        // rather than with reader.nextBoolean.
                        helper.active = (Boolean) gson.getAdapter(TypeToken.get(cls)).read(reader);
                        break;
                    } else {
                        helper.active = null;
                        reader.nextNull();
                        continue;
                    }
                case 36:
                    if (hasValue) {
                        Class<Boolean> cls2 = Boolean.class;
                        helper.enabled = (Boolean) gson.getAdapter(TypeToken.get(cls2)).read(reader);
                        break;
                    } else {
                        helper.enabled = null;
                        reader.nextNull();
                        continue;
                    }
                case 82:
                    if (hasValue) {
                        Class<Boolean> cls3 = Boolean.class;
                        helper.deleted = (Boolean) gson.getAdapter(TypeToken.get(cls3)).read(reader);
                        break;
                    } else {
                        helper.deleted = null;
                        reader.nextNull();
                        continue;
                    }
                case 105:
                    if (hasValue) {
                        // A BOOLEAN token becomes "true" or "false". Any other token goes to
                        // nextString, which turns a number into its text (42 becomes "42") but
                        // throws IllegalStateException on an object or array.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.label = text;
                        break;
                    } else {
                        helper.label = null;
                        reader.nextNull();
                        continue;
                    }
                case 116:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.type = text;
                        break;
                    } else {
                        helper.type = null;
                        reader.nextNull();
                        continue;
                    }
                case 121:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.description = text;
                        break;
                    } else {
                        helper.description = null;
                        reader.nextNull();
                        continue;
                    }
                case 125:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.key = text;
                        break;
                    } else {
                        helper.key = null;
                        reader.nextNull();
                        continue;
                    }
                case 152:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.title = text;
                        break;
                    } else {
                        helper.title = null;
                        reader.nextNull();
                        continue;
                    }
                case 155:
                    if (hasValue) {
                        Class<MessageRepositoryImpl> cls4 = MessageRepositoryImpl.class;
                        // The nested repository is parsed by whatever adapter Gson returns for
                        // MessageRepositoryImpl.
                        helper.messageRepository = (MessageRepositoryImpl) gson.getAdapter(TypeToken.get(cls4)).read(reader);
                        break;
                    } else {
                        helper.messageRepository = null;
                        reader.nextNull();
                        continue;
                    }
                case 203:
                    if (hasValue) {
                        Class<Number> cls5 = Number.class;
                        helper.amount = (Number) gson.getAdapter(TypeToken.get(cls5)).read(reader);
                        break;
                    } else {
                        helper.amount = null;
                        reader.nextNull();
                        continue;
                    }
                case 227:
                    if (hasValue) {
                        Class<Number> cls6 = Number.class;
                        helper.count = (Number) gson.getAdapter(TypeToken.get(cls6)).read(reader);
                        break;
                    } else {
                        helper.count = null;
                        reader.nextNull();
                        continue;
                    }
                case 237:
                    if (hasValue) {
                        Class<Object> cls7 = Object.class;
                        // Reading through Gson's adapter for Object yields generic forms, such as
                        // a Map for a JSON object, so the payload's own class is not restored.
                        helper.payload = gson.getAdapter(TypeToken.get(cls7)).read(reader);
                        break;
                    } else {
                        helper.payload = null;
                        reader.nextNull();
                        continue;
                    }
                case 240:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.status = text;
                        break;
                    } else {
                        helper.status = null;
                        reader.nextNull();
                        continue;
                    }
                case 276:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.code = text;
                        break;
                    } else {
                        helper.code = null;
                        reader.nextNull();
                        continue;
                    }
                case 283:
                    if (hasValue) {
                        Class<Number> cls8 = Number.class;
                        helper.total = (Number) gson.getAdapter(TypeToken.get(cls8)).read(reader);
                        break;
                    } else {
                        helper.total = null;
                        reader.nextNull();
                        continue;
                    }
                case 284:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.value = text;
                        break;
                    } else {
                        helper.value = null;
                        reader.nextNull();
                        continue;
                    }
                case 287:
                    if (hasValue) {
                        Class<Integer> cls9 = Integer.class;
                        // Gson's Integer adapter rejects a value that does not fit an int, such as
                        // 3.5 or 3000000000, by throwing instead of truncating.
                        helper.position = (Integer) gson.getAdapter(TypeToken.get(cls9)).read(reader);
                        break;
                    } else {
                        helper.position = null;
                        reader.nextNull();
                        continue;
                    }
                case 316:
                    if (hasValue) {
                        Class<Boolean> cls10 = Boolean.class;
                        helper.visible = (Boolean) gson.getAdapter(TypeToken.get(cls10)).read(reader);
                        break;
                    } else {
                        helper.visible = null;
                        reader.nextNull();
                        continue;
                    }
                case 321:
                    if (hasValue) {
                        Class<WorkFlowOfflineHelper> cls11 = WorkFlowOfflineHelper.class;
                        // WorkFlowOfflineHelper is read back from id 321 here and in
                        // FactoryConfigAdapter, even though both adapters write it under 69.
                        helper.workFlow = (WorkFlowOfflineHelper) gson.getAdapter(TypeToken.get(cls11)).read(reader);
                        break;
                    } else {
                        helper.workFlow = null;
                        reader.nextNull();
                        continue;
                    }
                case 324:
                    if (hasValue) {
                        Class<Boolean> cls12 = Boolean.class;
                        helper.required = (Boolean) gson.getAdapter(TypeToken.get(cls12)).read(reader);
                        break;
                    } else {
                        helper.required = null;
                        reader.nextNull();
                        continue;
                    }
                case 343:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            text = reader.nextString();
                        } else {
                            text = Boolean.toString(reader.nextBoolean());
                        }
                        helper.name = text;
                        break;
                    } else {
                        helper.name = null;
                        reader.nextNull();
                        continue;
                    }
                default:
                    // For any other id, the whole value is skipped, including nested objects and
                    // arrays, so extra properties are ignored.
                    reader.skipValue();
                    continue;
            }
        }
        // This succeeds because the loop consumed every name and value up to the closing brace.
        reader.endObject();
        return helper;
    }
}
