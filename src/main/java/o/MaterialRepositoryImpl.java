/*
 * Converts one JSON object to and from a fixed set of nullable fields, naming each field by an
 * integer key instead of text. write opens the object, lets read emit one member per field, and
 * closes it. readAll consumes an object, gets each member's integer key from FieldNameReader and
 * passes it to readField, which stores the value in the matching field. String and Boolean values
 * go straight through the stream, and all other values use adapters from the supplied Gson. The
 * fields are the only state, and the keys used for reading differ from those used for writing.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class MaterialRepositoryImpl {
    /**
     * Read at key 215 through Gson's String[] adapter; written at key 221.
     */
    public String[] tags;

    /**
     * Read at key 296 and written at key 238, a number that readField gives to description.
     */
    private Boolean active;

    /**
     * Read at key 101; written last of all, at key 29.
     */
    public Boolean locked;

    /**
     * Read at key 67 and written at key 258; a boolean token on input is kept as its text.
     */
    public String label;

    /**
     * Read at key 346; written at key 57 through a Number adapter.
     */
    public Number total;

    /**
     * Read at key 226; written first, at key 49.
     */
    public Boolean enabled;

    /**
     * Read at key 19 and written at key 247.
     */
    public Number priority;

    /**
     * Read at key 266 and written at key 214.
     */
    private Boolean editable;

    /**
     * Nested object: read at key 30 and written at key 300.
     */
    public DetailData detail;

    /**
     * Read at key 94 and written at key 349, which readField gives to minValue.
     */
    public Number count;

    /**
     * Read at key 291 through Gson's Integer adapter; written at key 353.
     */
    private Integer index;

    /**
     * Read at key 151 and written at key 31.
     */
    private Integer depth;

    /**
     * Read at key 48 and written at key 195.
     */
    private Integer level;

    /**
     * Read at key 330 and written at key 178, which readField gives to helpers.
     */
    private String code;

    /**
     * Read at key 131 and written at key 368.
     */
    private Number maxValue;

    /**
     * Read at key 289 and written at key 253.
     */
    private String url;

    /**
     * Read at key 44 and written at key 78.
     */
    public Boolean visible;

    /**
     * Read at key 145 and written at key 65.
     */
    private Number offset;

    /**
     * Read at key 222 and written at key 313.
     */
    private Number scale;

    /**
     * Read at key 127 and written at key 267.
     */
    private Boolean required;

    /**
     * Read at key 349 and written at key 88, which readField gives to factories.
     */
    private Number minValue;

    /**
     * Read at key 172 and written at key 111.
     */
    public Number height;

    /**
     * Read at key 285 and written at key 302.
     */
    private Number rank;

    /**
     * Read at key 238 and written at key 86.
     */
    private String description;

    /**
     * Read at key 239 and written at key 37.
     */
    private String caption;

    /**
     * Read at key 262 and written at key 307.
     */
    private String key;

    /**
     * Read at key 45 and written at key 98.
     */
    public Number size;

    /**
     * Array read at key 88 and written at key 47.
     */
    private OfflineFactory[] factories;

    /**
     * Read at key 362 and written at key 144.
     */
    private String token;

    /**
     * Read at key 60 and written at key 193.
     */
    public Number width;

    /**
     * Read at key 76 and written at key 142.
     */
    private String hint;

    /**
     * Untyped array read at key 154 and written at key 342.
     */
    private Object[] items;

    /**
     * Read at key 358 through Gson's Object adapter; written at key 131, which readField gives to
     * maxValue.
     */
    private Object extra;

    /**
     * Read at key 260 and written at key 110.
     */
    private String notes;

    /**
     * Read at key 188 and written at key 339.
     */
    private String subtitle;

    /**
     * Read at key 225 and written at key 363.
     */
    private String title;

    /**
     * Read at key 170 and written at key 136.
     */
    private MessageAudienceRepository audience;

    /**
     * Read at key 281 with no cast; written at key 319.
     */
    private Object value;

    /**
     * Read at key 347 and written at key 55.
     */
    public FactoryData factory;

    /**
     * Read at key 178 and written at key 236.
     */
    public HelperItem[] helpers;

    /**
     * Read at key 230 and written at key 151, which readField gives to depth.
     */
    private String footer;

    /**
     * Read at key 155 and written at key 293.
     */
    private MessageRepositoryImpl repository;

    /**
     * read emits only name/value members, so it needs an open object around it; this method
     * supplies the braces, giving exactly one complete JSON object per call.
     */
    public final void write(Gson adapters, JsonWriter writer, FieldNameWriter keys) throws IOException {
        writer.beginObject();
        read(adapters, writer, keys);
        writer.endObject();
    }

    /**
     * Consumes a whole object, braces included, with members in any order. A field whose key does
     * not appear keeps the value it already had, because nothing is reset before the loop.
     */
    public final void readAll(Gson adapters, JsonReader reader, FieldNameReader names) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            // The key comes from FieldNameReader, not from the FieldNameWriter used in read, so a
            // field can carry different numbers in the two directions.
            readField(adapters, reader, names.readName(reader));
        }
        // After the loop has consumed every member, the reader sits at the closing brace, which
        // endObject requires.
        reader.endObject();
    }

    // Reads the value of one field, chosen by its numeric key; unknown keys are skipped.
    protected final void readField(Gson adapters, JsonReader reader, int i) throws IOException {
        // The token is peeked once, before dispatch. Every branch then consumes exactly one value,
        // through an adapter, nextString, nextBoolean, nextNull or skipValue, so the next hasNext
        // in readAll sees the following member.
        boolean isNotNull = (reader.peek() != JsonToken.NULL);
        switch (i) {
            // Number fields take their value from the Gson adapter for Number; a JSON null sets
            // the field to null and is consumed with nextNull.
            case 19:
                if (isNotNull) {
                    priority = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                priority = null;
                reader.nextNull();
                return;
            // A nested object is decoded by whatever adapter the Gson instance holds for
            // DetailData, so its layout is decided by that adapter.
            case 30:
                if (isNotNull) {
                    detail = (DetailData) adapters.getAdapter(TypeToken.get(DetailData.class)).read(reader);
                    return;
                }
                detail = null;
                reader.nextNull();
                return;
            case 44:
                if (isNotNull) {
                    visible = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                visible = null;
                reader.nextNull();
                return;
            case 45:
                if (isNotNull) {
                    size = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                size = null;
                reader.nextNull();
                return;
            case 48:
                if (isNotNull) {
                    level = (Integer) adapters.getAdapter(TypeToken.get(Integer.class)).read(reader);
                    return;
                }
                level = null;
                reader.nextNull();
                return;
            case 60:
                if (isNotNull) {
                    width = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                width = null;
                reader.nextNull();
                return;
            // String fields take a boolean token as its text, so true becomes "true". Any other
            // token goes to nextString, which in Gson also accepts numbers (12 becomes "12") and
            // throws for arrays or objects.
            case 67:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        label = reader.nextString();
                        return;
                    } else {
                        label = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                label = null;
                reader.nextNull();
                return;
            case 76:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        hint = reader.nextString();
                        return;
                    } else {
                        hint = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                hint = null;
                reader.nextNull();
                return;
            // A JSON null leaves the array field null rather than empty; a present array is built
            // by Gson's array adapter for OfflineFactory.
            case 88:
                if (isNotNull) {
                    factories = (OfflineFactory[]) adapters.getAdapter(TypeToken.get(OfflineFactory[].class)).read(reader);
                    return;
                }
                factories = null;
                reader.nextNull();
                return;
            case 94:
                if (isNotNull) {
                    count = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                count = null;
                reader.nextNull();
                return;
            case 101:
                if (isNotNull) {
                    locked = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                locked = null;
                reader.nextNull();
                return;
            case 127:
                if (isNotNull) {
                    required = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                required = null;
                reader.nextNull();
                return;
            case 131:
                if (isNotNull) {
                    maxValue = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                maxValue = null;
                reader.nextNull();
                return;
            case 145:
                if (isNotNull) {
                    offset = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                offset = null;
                reader.nextNull();
                return;
            case 151:
                if (isNotNull) {
                    depth = (Integer) adapters.getAdapter(TypeToken.get(Integer.class)).read(reader);
                    return;
                }
                depth = null;
                reader.nextNull();
                return;
            // Elements of an untyped array are decoded by Gson's adapter for Object.
            case 154:
                if (isNotNull) {
                    items = (Object[]) adapters.getAdapter(TypeToken.get(Object[].class)).read(reader);
                    return;
                }
                items = null;
                reader.nextNull();
                return;
            case 155:
                if (isNotNull) {
                    repository = (MessageRepositoryImpl) adapters.getAdapter(TypeToken.get(MessageRepositoryImpl.class)).read(reader);
                    return;
                }
                repository = null;
                reader.nextNull();
                return;
            case 170:
                if (isNotNull) {
                    audience = (MessageAudienceRepository) adapters.getAdapter(TypeToken.get(MessageAudienceRepository.class)).read(reader);
                    return;
                }
                audience = null;
                reader.nextNull();
                return;
            case 172:
                if (isNotNull) {
                    height = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                height = null;
                reader.nextNull();
                return;
            case 178:
                if (isNotNull) {
                    // The Object adapter's result is stored as is, so the field holds whatever
                    // type that adapter produces for the token.
                    helpers = (HelperItem[]) adapters.getAdapter(TypeToken.get(HelperItem[].class)).read(reader);
                    return;
                }
                helpers = null;
                reader.nextNull();
                return;
            case 188:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        subtitle = reader.nextString();
                        return;
                    } else {
                        subtitle = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                subtitle = null;
                reader.nextNull();
                return;
            case 215:
                if (isNotNull) {
                    tags = (String[]) adapters.getAdapter(TypeToken.get(String[].class)).read(reader);
                    return;
                }
                tags = null;
                reader.nextNull();
                return;
            case 222:
                if (isNotNull) {
                    scale = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                scale = null;
                reader.nextNull();
                return;
            case 225:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        title = reader.nextString();
                        return;
                    } else {
                        title = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                title = null;
                reader.nextNull();
                return;
            case 226:
                if (isNotNull) {
                    enabled = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                enabled = null;
                reader.nextNull();
                return;
            case 230:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        footer = reader.nextString();
                        return;
                    } else {
                        footer = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                footer = null;
                reader.nextNull();
                return;
            case 238:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        description = reader.nextString();
                        return;
                    } else {
                        description = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                description = null;
                reader.nextNull();
                return;
            case 239:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        caption = reader.nextString();
                        return;
                    } else {
                        caption = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                caption = null;
                reader.nextNull();
                return;
            case 260:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        notes = reader.nextString();
                        return;
                    } else {
                        notes = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                notes = null;
                reader.nextNull();
                return;
            case 262:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        key = reader.nextString();
                        return;
                    } else {
                        key = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                key = null;
                reader.nextNull();
                return;
            case 266:
                if (isNotNull) {
                    editable = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                editable = null;
                reader.nextNull();
                return;
            case 281:
                if (isNotNull) {
                    value = adapters.getAdapter(TypeToken.get(Object.class)).read(reader);
                    return;
                }
                value = null;
                reader.nextNull();
                return;
            case 285:
                if (isNotNull) {
                    rank = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                rank = null;
                reader.nextNull();
                return;
            case 289:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        url = reader.nextString();
                        return;
                    } else {
                        url = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                url = null;
                reader.nextNull();
                return;
            case 291:
                if (isNotNull) {
                    index = (Integer) adapters.getAdapter(TypeToken.get(Integer.class)).read(reader);
                    return;
                }
                index = null;
                reader.nextNull();
                return;
            case 296:
                if (isNotNull) {
                    active = (Boolean) adapters.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                    return;
                }
                active = null;
                reader.nextNull();
                return;
            case 330:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        code = reader.nextString();
                        return;
                    } else {
                        code = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                code = null;
                reader.nextNull();
                return;
            case 346:
                if (isNotNull) {
                    total = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                total = null;
                reader.nextNull();
                return;
            case 347:
                if (isNotNull) {
                    factory = (FactoryData) adapters.getAdapter(TypeToken.get(FactoryData.class)).read(reader);
                    return;
                }
                factory = null;
                reader.nextNull();
                return;
            case 349:
                if (isNotNull) {
                    minValue = (Number) adapters.getAdapter(TypeToken.get(Number.class)).read(reader);
                    return;
                }
                minValue = null;
                reader.nextNull();
                return;
            case 358:
                if (isNotNull) {
                    extra = adapters.getAdapter(TypeToken.get(Object.class)).read(reader);
                    return;
                }
                extra = null;
                reader.nextNull();
                return;
            case 362:
                if (isNotNull) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        token = reader.nextString();
                        return;
                    } else {
                        token = Boolean.toString(reader.nextBoolean());
                        return;
                    }
                }
                token = null;
                reader.nextNull();
                return;
            // skipValue consumes the whole value, nested arrays and objects included, so one
            // unknown member cannot shift the members after it; a null under an unknown key is
            // skipped the same way.
            default:
                reader.skipValue();
                return;
        }
    }

    // Writes every field under its numeric key; the reference check against this
    // holds for every value these fields take, so null fields are written as well.
    protected final void read(Gson adapters, JsonWriter writer, FieldNameWriter keys) throws IOException {
        // JsonWriter.value with a null Boolean writes JSON null, so a null enabled still appears
        // as a member.
        if ((Object) this != enabled) {
            keys.writeName(writer, 49);
            writer.value(enabled);
        }
        // value is encoded by the adapter that RuntimeTypeAdapters picks from Object.class and the
        // current value.
        if (this != value) {
            keys.writeName(writer, 319);
            RuntimeTypeAdapters.adapterFor(adapters, Object.class, value).write(writer, value);
        }
        // Members are written in this fixed order rather than the order the fields are declared;
        // readAll accepts any order, since it dispatches on the key.
        if ((Object) this != tags) {
            keys.writeName(writer, 221);
            RuntimeTypeAdapters.adapterFor(adapters, String[].class, tags).write(writer, tags);
        }
        if ((Object) this != audience) {
            keys.writeName(writer, 136);
            RuntimeTypeAdapters.adapterFor(adapters, MessageAudienceRepository.class, audience).write(writer, audience);
        }
        if ((Object) this != repository) {
            keys.writeName(writer, 293);
            RuntimeTypeAdapters.adapterFor(adapters, MessageRepositoryImpl.class, repository).write(writer, repository);
        }
        // JsonWriter.value with a null String writes JSON null, so null string fields still appear
        // as members.
        if ((Object) this != title) {
            keys.writeName(writer, 363);
            writer.value(title);
        }
        if ((Object) this != hint) {
            keys.writeName(writer, 142);
            writer.value(hint);
        }
        if ((Object) this != subtitle) {
            keys.writeName(writer, 339);
            writer.value(subtitle);
        }
        // Written at key 349, which readField maps to minValue, not count.
        if ((Object) this != count) {
            keys.writeName(writer, 349);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, count).write(writer, count);
        }
        if ((Object) this != detail) {
            keys.writeName(writer, 300);
            RuntimeTypeAdapters.adapterFor(adapters, DetailData.class, detail).write(writer, detail);
        }
        if ((Object) this != token) {
            keys.writeName(writer, 144);
            writer.value(token);
        }
        if ((Object) this != total) {
            keys.writeName(writer, 57);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, total).write(writer, total);
        }
        // Integer fields are written through a runtime adapter, while readField reads them through
        // Gson's Integer adapter.
        if ((Object) this != index) {
            keys.writeName(writer, 353);
            RuntimeTypeAdapters.adapterFor(adapters, Integer.class, index).write(writer, index);
        }
        if ((Object) this != height) {
            keys.writeName(writer, 111);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, height).write(writer, height);
        }
        if ((Object) this != width) {
            keys.writeName(writer, 193);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, width).write(writer, width);
        }
        if ((Object) this != depth) {
            keys.writeName(writer, 31);
            RuntimeTypeAdapters.adapterFor(adapters, Integer.class, depth).write(writer, depth);
        }
        if ((Object) this != level) {
            keys.writeName(writer, 195);
            RuntimeTypeAdapters.adapterFor(adapters, Integer.class, level).write(writer, level);
        }
        if ((Object) this != key) {
            keys.writeName(writer, 307);
            writer.value(key);
        }
        if ((Object) this != caption) {
            keys.writeName(writer, 37);
            writer.value(caption);
        }
        if ((Object) this != rank) {
            keys.writeName(writer, 302);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, rank).write(writer, rank);
        }
        // Written at key 86, while readField reads this field at key 238, the key active is
        // written at.
        if ((Object) this != description) {
            keys.writeName(writer, 86);
            writer.value(description);
        }
        // Written at key 131, the key readField maps to maxValue.
        if (this != extra) {
            keys.writeName(writer, 131);
            RuntimeTypeAdapters.adapterFor(adapters, Object.class, extra).write(writer, extra);
        }
        // Written at key 88, the key readField maps to factories.
        if ((Object) this != minValue) {
            keys.writeName(writer, 88);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, minValue).write(writer, minValue);
        }
        // Written at key 151, the key readField maps to depth.
        if ((Object) this != footer) {
            keys.writeName(writer, 151);
            writer.value(footer);
        }
        if ((Object) this != offset) {
            keys.writeName(writer, 65);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, offset).write(writer, offset);
        }
        if ((Object) this != editable) {
            keys.writeName(writer, 214);
            writer.value(editable);
        }
        if ((Object) this != maxValue) {
            keys.writeName(writer, 368);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, maxValue).write(writer, maxValue);
        }
        // Written at key 238, where readField would parse the value as a string for description, a
        // boolean token becoming "true" or "false".
        if ((Object) this != active) {
            keys.writeName(writer, 238);
            writer.value(active);
        }
        if ((Object) this != helpers) {
            keys.writeName(writer, 236);
            RuntimeTypeAdapters.adapterFor(adapters, HelperItem[].class, helpers).write(writer, helpers);
        }
        if ((Object) this != factories) {
            keys.writeName(writer, 47);
            RuntimeTypeAdapters.adapterFor(adapters, OfflineFactory[].class, factories).write(writer, factories);
        }
        if ((Object) this != visible) {
            keys.writeName(writer, 78);
            writer.value(visible);
        }
        if ((Object) this != required) {
            keys.writeName(writer, 267);
            writer.value(required);
        }
        if ((Object) this != notes) {
            keys.writeName(writer, 110);
            writer.value(notes);
        }
        if ((Object) this != size) {
            keys.writeName(writer, 98);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, size).write(writer, size);
        }
        if ((Object) this != scale) {
            keys.writeName(writer, 313);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, scale).write(writer, scale);
        }
        // Written at key 178, the key readField maps to helpers.
        if ((Object) this != code) {
            keys.writeName(writer, 178);
            writer.value(code);
        }
        // The untyped array is written through the adapter chosen for Object[] and its current
        // value.
        if ((Object) this != items) {
            keys.writeName(writer, 342);
            RuntimeTypeAdapters.adapterFor(adapters, Object[].class, items).write(writer, items);
        }
        if ((Object) this != priority) {
            keys.writeName(writer, 247);
            RuntimeTypeAdapters.adapterFor(adapters, Number.class, priority).write(writer, priority);
        }
        if ((Object) this != label) {
            keys.writeName(writer, 258);
            writer.value(label);
        }
        if ((Object) this != factory) {
            keys.writeName(writer, 55);
            RuntimeTypeAdapters.adapterFor(adapters, FactoryData.class, factory).write(writer, factory);
        }
        if ((Object) this != url) {
            keys.writeName(writer, 253);
            writer.value(url);
        }
        // The last member; write closes the object right after it.
        if ((Object) this != locked) {
            keys.writeName(writer, 29);
            writer.value(locked);
        }
    }
}
