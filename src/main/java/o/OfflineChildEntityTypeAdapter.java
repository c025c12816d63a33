/*
 * Converts OfflineChildEntity objects to and from JSON objects for Gson, handling each property
 * name as an integer index instead of a literal string. write emits properties through the
 * FieldNameWriter and hands nested and numeric values to adapters picked by RuntimeTypeAdapters.
 * read asks the FieldNameReader for each incoming name's index and dispatches on it in a switch.
 * The Gson instance and both name helpers are set once in the constructor and shared by both
 * directions; no other state is kept between calls.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads and writes OfflineChildEntity as JSON; field names are written and looked up by index.
public final class OfflineChildEntityTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Maps each incoming property name to the int that read's switch dispatches on.
     */
    private FieldNameReader lookup;
    /**
     * Emits the property name that corresponds to an int index during write.
     */
    private FieldNameWriter writer;

    public OfflineChildEntityTypeAdapter(final Gson gson, final FieldNameReader lookup,
            final FieldNameWriter fnWriter) {
        this.gson = gson;
        this.lookup = lookup;
        this.writer = fnWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null entity becomes a JSON null rather than an empty object, and read turns that null
        // back into null.
        if (value == null) {
            out.nullValue();
            return;
        }

        final OfflineChildEntity src = (OfflineChildEntity) value;
        final Gson ggson = this.gson;
        final FieldNameWriter fnWriter = this.writer;
        out.beginObject();
        if ((Object) src != src.active) {
            fnWriter.writeName(out, 58);
            out.value(src.active);
        }
        // id is written on every call with no guard; JsonWriter.value with a null String writes a
        // JSON null, so the key is always present in the output.
        final String valId = src.id;
        fnWriter.writeName(out, 61);
        out.value(valId);
        if (src != src.payload) {
            fnWriter.writeName(out, 144);
            final Object payload = src.payload;
            // Both the declared type and the actual value are passed, so the adapter lookup can
            // take the runtime class of payload into account.
            RuntimeTypeAdapters.adapterFor(ggson, Object.class, payload).write(out, payload);
        }
        if ((Object) src != src.version) {
            fnWriter.writeName(out, 57);
            final Number version = src.version;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, version).write(out, version);
        }
        if ((Object) src != src.revision) {
            fnWriter.writeName(out, 44);
            final Number revision = src.revision;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, revision).write(out, revision);
        }
        if ((Object) src != src.deleted) {
            fnWriter.writeName(out, 59);
            final OfflineChildDeletedEntity deleted = src.deleted;
            RuntimeTypeAdapters.adapterFor(ggson, OfflineChildDeletedEntity.class, deleted).write(out, deleted);
        }
        // name, like id, is written unconditionally, so a null name still appears as a key with a
        // null value.
        final String s = src.name;
        fnWriter.writeName(out, 40);
        out.value(s);
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // skipValue consumes the null token so the reader sits past it before returning.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Fields whose names never appear in the input keep whatever the no-argument constructor
        // gives them.
        final OfflineChildEntity dest = new OfflineChildEntity();
        final Gson ggson = this.gson;
        final FieldNameReader flookup = this.lookup;
        in.beginObject();
        while (in.hasNext()) {
            boolean isNull = false;
            final int n = flookup.readName(in);
            // Peeked before the switch so each case can store null without calling an adapter; the
            // null token itself is consumed by nextNull after the switch.
            isNull = (in.peek() == JsonToken.NULL);
            switch (n) {
                case 36: {
                    if (isNull) {
                        dest.active = null;
                        break;
                    }
                    dest.active = (Boolean) ggson.getAdapter(TypeToken.get(Boolean.class)).read(in);
                    // continue skips the trailing nextNull, because the adapter has already
                    // consumed the value.
                    continue;
                }
                case 256: {
                    if (isNull) {
                        dest.id = null;
                        break;
                    }
                    // Booleans are accepted and stored as their string form.
                    dest.id = in.peek() != JsonToken.BOOLEAN
                            ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    continue;
                }
                case 362: {
                    if (isNull) {
                        dest.payload = null;
                        break;
                    }
                    dest.payload = ggson.getAdapter(TypeToken.get(Object.class)).read(in);
                    continue;
                }
                case 346: {
                    if (isNull) {
                        dest.version = null;
                        break;
                    }
                    dest.version = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 5: {
                    if (isNull) {
                        dest.revision = null;
                        break;
                    }
                    dest.revision = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 177: {
                    if (isNull) {
                        dest.deleted = null;
                        break;
                    }
                    dest.deleted = (OfflineChildDeletedEntity) ggson.getAdapter(TypeToken.get(OfflineChildDeletedEntity.class)).read(in);
                    continue;
                }
                case 294: {
                    if (isNull) {
                        dest.name = null;
                        break;
                    }
                    // Same conversion as id: nextString also returns a JSON number as its text,
                    // and a boolean becomes "true" or "false".
                    dest.name = in.peek() != JsonToken.BOOLEAN
                            ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    continue;
                }
                default: {
                    // An index with no case means an unknown property; its whole value, nested
                    // objects included, is skipped so the loop stays aligned.
                    in.skipValue();
                    continue;
                }
            }
            // Reached only through a break from a null case, and consumes the JSON null that was
            // peeked.
            in.nextNull();
        }
        in.endObject();
        return dest;
    }
}
