/*
 * Converts AttachmentHelper objects to and from JSON objects for a Gson instance, as a streaming
 * TypeAdapter. The Gson instance, FieldNameReader and FieldNameWriter given to the constructor are
 * shared by both directions. write sends each property key through the writer as a fixed number.
 * read maps each incoming key to a number through the reader and dispatches on it. Nested Number,
 * Object, Integer and DeletedEntity properties go to other adapters, picked from the runtime value
 * when writing and from the declared class when reading, while title and url are handled inline as
 * strings.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AttachmentHelperAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;

    /**
     * Turns each key met in read into the int that the switch dispatches on.
     */
    private FieldNameReader reader;

    private FieldNameWriter writer;

    public AttachmentHelperAdapter(final Gson gson, final FieldNameReader reader, final FieldNameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null attachment goes through the no-argument out.nullValue() and no object is opened.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The cast throws ClassCastException if this adapter is handed any other type.
        final AttachmentHelper value2 = (AttachmentHelper) value;
        final Gson gson = this.gson;
        final FieldNameWriter writer = this.writer;
        out.beginObject();
        // title is written with no guard, so a null title still appears under its key, since
        // JsonWriter.value(String) turns null into a JSON null.
        writer.writeName(out, 232);
        out.value(value2.title);
        if (value2 != (Object) value2.size) {
            writer.writeName(out, 323);

            // RuntimeTypeAdapters.write is given gson, the declared class and the value, and returns the
            // adapter that writes it.
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.size).write(out, value2.size);
        }
        writer.writeName(out, 220);
        out.value(value2.url);
        if (value2 != value2.extra) {
            writer.writeName(out, 32);

            RuntimeTypeAdapters.adapterFor(gson, Object.class, value2.extra).write(out, value2.extra);
        }
        if (value2 != (Object) value2.count) {
            writer.writeName(out, 181);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.count).write(out, value2.count);
        }
        if (value2 != (Object) value2.index) {
            writer.writeName(out, 169);
            RuntimeTypeAdapters.adapterFor(gson, Integer.class, value2.index).write(out, value2.index);
        }
        if (value2 != (Object) value2.deleted) {
            writer.writeName(out, 213);
            RuntimeTypeAdapters.adapterFor(gson, DeletedEntity.class, value2.deleted).write(out, value2.deleted);
        }
        if (value2 != (Object) value2.ratio) {
            writer.writeName(out, 255);
            RuntimeTypeAdapters.adapterFor(gson, Number.class, value2.ratio).write(out, value2.ratio);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // A JSON null in place of the whole object yields a null AttachmentHelper, and skipValue
        // consumes that token so the caller's reader stays in step.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the JSON keep whatever value a new AttachmentHelper starts with,
        // and a key seen twice ends with its last occurrence.
        final AttachmentHelper obj = new AttachmentHelper();
        final Gson gson = this.gson;
        final FieldNameReader reader = this.reader;
        in.beginObject();
        // Field names are resolved to numeric indexes by the reader
        while (in.hasNext()) {
            final int index = reader.readName(in);
            // b is taken before the switch so each case can tell a JSON null from a real value
            // without consuming anything.
            final boolean b = in.peek() != JsonToken.NULL;
            switch (index) {
                default: {
                    // An index with no case has its value skipped whole, nested objects and arrays
                    // included, and continue bypasses nextNull.
                    in.skipValue();
                    continue;
                }
                case 96: {
                    if (b) {
                        // A boolean token becomes its text, so true gives "true". Any other token
                        // goes to nextString, which turns a number such as 12 into "12" and throws
                        // on an object or array.
                        obj.url = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    obj.url = null;
                    break;
                }
                case 258: {
                    if (b) {
                        // Nested values use the adapter Gson resolves for the declared class, not
                        // the runtime-value lookup that write uses.
                        obj.deleted = (DeletedEntity) gson.getAdapter(TypeToken.get(DeletedEntity.class)).read(in);
                        continue;
                    }
                    obj.deleted = null;
                    break;
                }
                case 24: {
                    if (b) {
                        obj.ratio = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.ratio = null;
                    break;
                }
                case 42: {
                    if (b) {
                        obj.index = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
                        continue;
                    }
                    obj.index = null;
                    break;
                }
                case 283: {
                    if (b) {
                        obj.size = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.size = null;
                    break;
                }
                case 236: {
                    if (b) {
                        // With Gson's default Object adapter this yields maps, lists, strings,
                        // doubles or booleans, depending on the JSON.
                        obj.extra = (Object) gson.getAdapter(TypeToken.get(Object.class)).read(in);
                        continue;
                    }
                    obj.extra = null;
                    break;
                }
                case 275: {
                    if (b) {
                        obj.count = (Number) gson.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    }
                    obj.count = null;
                    break;
                }
                case 125: {
                    if (b) {
                        obj.title = ((in.peek() != JsonToken.BOOLEAN) ? in.nextString() : Boolean.toString(in.nextBoolean()));
                        continue;
                    }
                    obj.title = null;
                    break;
                }
            }
            // Only the null branches reach here, because they break instead of continue. nextNull
            // consumes the null token they left unread; without it the next readName would meet a
            // value instead of a key.
            in.nextNull();
        }
        in.endObject();
        return obj;
    }
}
