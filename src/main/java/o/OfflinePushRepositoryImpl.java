/*
 * Maps OfflinePushData to a flat JSON object and back, handling property names through int ids. On
 * write, each field is announced by passing an id to the FieldNameWriter just before its value. On
 * read, the FieldNameReader turns each incoming property name into an id that picks a switch case.
 * Twenty-three fields are covered: nineteen text fields and four Number fields (priority, ttl,
 * badge, timeout), the numbers going through Gson adapters. Write and read use separate id sets,
 * so adding a field needs both a writeName call in write and a matching case in read.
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
 * Reads and writes OfflinePushData. A null value is written with the no-argument out.nullValue(), and
 * a leading NULL token reads back as null.
 */
public final class OfflinePushRepositoryImpl extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of the Number adapters used for priority, ttl, badge and timeout in both directions.
     */
    private Gson gson;
    /**
     * Turns each incoming property name into the int id that read switches on; only read uses it.
     */
    private FieldNameReader indexer;
    /**
     * Emits the property name for a given int id; only write uses it. Its ids differ from the
     * reader's: for example, title is 97 here but 136 in read.
     */
    private FieldNameWriter nameWriter;

    public OfflinePushRepositoryImpl(Gson gson, FieldNameReader indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null root is written as a single JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // Any value that is not an OfflinePushData makes this cast throw ClassCastException.
        OfflinePushData obj = (OfflinePushData) value;
        Gson gson = this.gson;
        FieldNameWriter nameWriter = this.nameWriter;
        // Paired with the out.endObject() call at the end; every name and value written
        // in between belongs to this one object.
        out.beginObject();
        // Text fields are written with no null check; JsonWriter.value(String) emits a JSON null
        // for a null String, and read restores that as null.
        nameWriter.writeName(out, 97);
        out.value(obj.title);
        nameWriter.writeName(out, 113);
        out.value(obj.body);
        nameWriter.writeName(out, 13);
        out.value(obj.url);
        nameWriter.writeName(out, 39);
        out.value(obj.channelId);
        nameWriter.writeName(out, 32);
        out.value(obj.sound);
        nameWriter.writeName(out, 175);
        out.value(obj.icon);
        nameWriter.writeName(out, 283);
        out.value(obj.color);
        nameWriter.writeName(out, 252);
        out.value(obj.tag);
        nameWriter.writeName(out, 324);
        out.value(obj.category);
        // compares the object itself with the field, so the entry is written even when the value is null
        if ((Object) obj != obj.priority) {
            nameWriter.writeName(out, 165);
            // NumberAdapters picks an adapter from the gson, the declared type Number and the
            // runtime value, and that adapter writes the value. The same call shape is repeated
            // for ttl, badge and timeout.
            NumberAdapters.write(gson, Number.class, obj.priority).write(out, obj.priority);
        }
        // Same pattern as priority: the test compares the data object with one of its own Number
        // fields.
        if ((Object) obj != obj.ttl) {
            nameWriter.writeName(out, 57);
            NumberAdapters.write(gson, Number.class, obj.ttl).write(out, obj.ttl);
        }
        if ((Object) obj != obj.badge) {
            nameWriter.writeName(out, 279);
            NumberAdapters.write(gson, Number.class, obj.badge).write(out, obj.badge);
        }
        // The remaining text fields follow in a fixed order that fixes the output order, while
        // read accepts the properties in any order.
        nameWriter.writeName(out, 94);
        out.value(obj.image);
        nameWriter.writeName(out, 92);
        out.value(obj.action);
        nameWriter.writeName(out, 340);
        out.value(obj.extra);
        nameWriter.writeName(out, 338);
        out.value(obj.code);
        nameWriter.writeName(out, 246);
        out.value(obj.expiry);
        nameWriter.writeName(out, 147);
        out.value(obj.link);
        nameWriter.writeName(out, 314);
        out.value(obj.deepLink);
        nameWriter.writeName(out, 91);
        out.value(obj.group);
        nameWriter.writeName(out, 366);
        out.value(obj.sticky);
        nameWriter.writeName(out, 224);
        out.value(obj.visibility);
        // timeout is the last entry and the only Number field written after the second block of
        // text fields.
        if ((Object) obj != obj.timeout) {
            nameWriter.writeName(out, 301);
            NumberAdapters.write(gson, Number.class, obj.timeout).write(out, obj.timeout);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // A leading JSON null is consumed, so the stream stays positioned just after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the input leave the fields as the new instance holds them, and a
        // repeated property overwrites the earlier value.
        OfflinePushData obj = new OfflinePushData();
        Gson gson = this.gson;
        FieldNameReader indexer = this.indexer;
        in.beginObject();
        // Each pass consumes one name and exactly one value, which keeps the reader aligned on the
        // next name or the closing brace.
        while (in.hasNext()) {
            // The returned id selects the field. An id with no case falls to default, which skips
            // the whole value, nested objects and arrays included.
            int i = indexer.readName(in);
            // Taken before the switch. With a non-null value, a case reads it and continues to the
            // next property; with a null, it sets the field to null and breaks to the nextNull
            // call after the switch.
            boolean flag = in.peek() != JsonToken.NULL;
            switch (i) {
                case 34:
                    if (flag) {
                        // Strings and numbers both go through nextString, so a JSON 5 is stored as
                        // "5", and booleans become "true" or "false". An object or array here
                        // makes nextString throw. Every text case below follows this same shape.
                        obj.group = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.group = null;
                    break;
                case 40:
                    if (flag) {
                        // Number fields are read with the gson's adapter for Number; priority, ttl
                        // and timeout use the same lookup.
                        obj.badge = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.badge = null;
                    break;
                case 47:
                    if (flag) {
                        obj.code = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.code = null;
                    break;
                case 129:
                    if (flag) {
                        obj.deepLink = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.deepLink = null;
                    break;
                case 136:
                    if (flag) {
                        obj.title = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.title = null;
                    break;
                case 161:
                    if (flag) {
                        obj.priority = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.priority = null;
                    break;
                case 167:
                    if (flag) {
                        obj.icon = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.icon = null;
                    break;
                case 194:
                    if (flag) {
                        obj.category = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.category = null;
                    break;
                case 203:
                    if (flag) {
                        obj.channelId = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.channelId = null;
                    break;
                case 213:
                    if (flag) {
                        obj.expiry = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.expiry = null;
                    break;
                case 227:
                    if (flag) {
                        obj.image = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.image = null;
                    break;
                case 236:
                    if (flag) {
                        obj.sound = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.sound = null;
                    break;
                case 237:
                    if (flag) {
                        obj.body = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.body = null;
                    break;
                case 246:
                    if (flag) {
                        obj.action = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.action = null;
                    break;
                case 278:
                    if (flag) {
                        obj.timeout = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.timeout = null;
                    break;
                case 282:
                    if (flag) {
                        obj.url = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.url = null;
                    break;
                case 293:
                    if (flag) {
                        obj.color = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.color = null;
                    break;
                case 297:
                    if (flag) {
                        obj.sticky = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.sticky = null;
                    break;
                case 306:
                    if (flag) {
                        obj.link = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.link = null;
                    break;
                case 309:
                    if (flag) {
                        obj.visibility = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.visibility = null;
                    break;
                case 326:
                    if (flag) {
                        obj.tag = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.tag = null;
                    break;
                case 334:
                    if (flag) {
                        obj.extra = in.peek() != JsonToken.BOOLEAN
                                ? in.nextString()
                                : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                    obj.extra = null;
                    break;
                case 346:
                    if (flag) {
                        obj.ttl = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.ttl = null;
                    break;
                default:
                    // Unknown properties are skipped without error. The continue avoids the
                    // nextNull below, which would otherwise fail on whatever token comes next.
                    in.skipValue();
                    continue;
            }
            // Reached only through a break, that is, for a known field whose value was JSON null.
            // For example, a text-field id followed by null sets the field to null, and this call
            // then consumes the null token so hasNext sees the next name.
            in.nextNull();
        }
        // Closes the object opened before the loop; an empty {} still yields a new instance with
        // every field left as constructed.
        in.endObject();
        return obj;
    }
}
