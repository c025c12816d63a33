/*
 * Converts OfflineFactory objects to and from JSON objects for Gson, with property names handled
 * as integer indices by the FieldNameWriter and FieldNameReader. write emits payload, name,
 * entity, count, size and code, delegating non-string values to adapters chosen by
 * RuntimeTypeAdapters. read dispatches on each name's index, fills a new OfflineFactory, stores
 * null for JSON nulls and skips properties it does not know. The Gson instance and name helpers
 * come from the constructor and serve both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads and writes OfflineFactory as JSON; field names are written and looked up by index.
public final class OfflineFactoryTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader lookup;
    private FieldNameWriter writer;

    public OfflineFactoryTypeAdapter(final Gson gson, final FieldNameReader lookup,
            final FieldNameWriter fnWriter) {
        this.gson = gson;
        this.lookup = lookup;
        this.writer = fnWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null factory is written as a JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }

        final OfflineFactory src = (OfflineFactory) value;
        final Gson ggson = this.gson;
        final FieldNameWriter fnWriter = this.writer;
        out.beginObject();
        if (src != src.payload) {
            fnWriter.writeName(out, 32);
            final Object payload = src.payload;
            // The payload's runtime value is passed along with Object.class so the chosen adapter
            // can follow the actual class rather than Object.
            RuntimeTypeAdapters.adapterFor(ggson, Object.class, payload).write(out, payload);
        }
        // name is written without any guard; a null String goes out as a JSON null, so the key is
        // always emitted.
        final String valName = src.name;
        fnWriter.writeName(out, 183);
        out.value(valName);
        if ((Object) src != src.entity) {
            fnWriter.writeName(out, 213);
            final DeletedEntity entity = src.entity;
            RuntimeTypeAdapters.adapterFor(ggson, DeletedEntity.class, entity).write(out, entity);
        }
        if ((Object) src != src.count) {
            fnWriter.writeName(out, 244);
            final Number count = src.count;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, count).write(out, count);
        }
        if ((Object) src != src.size) {
            fnWriter.writeName(out, 301);
            final Number size = src.size;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, size).write(out, size);
        }
        // code is typed Integer, unlike the Number fields count and size, so both directions go
        // through an Integer adapter.
        if ((Object) src != src.code) {
            fnWriter.writeName(out, 1);
            final Integer code = src.code;
            RuntimeTypeAdapters.adapterFor(ggson, Integer.class, code).write(out, code);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // skipValue consumes the null token before returning, leaving the reader after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties absent from the input keep the values set by the no-argument constructor.
        final OfflineFactory dest = new OfflineFactory();
        final Gson ggson = this.gson;
        final FieldNameReader flookup = this.lookup;
        in.beginObject();
        while (in.hasNext()) {
            boolean isNull = false;
            final int n = flookup.readName(in);
            // Peeked before the switch so null cases can assign null without an adapter; the token
            // is consumed by nextNull once the switch breaks.
            isNull = (in.peek() == JsonToken.NULL);
            switch (n) {
                case 232: {
                    if (isNull) {
                        dest.name = null;
                        break;
                    }
                    // Booleans are accepted and stored as their string form.
                    dest.name = in.peek() != JsonToken.BOOLEAN
                            ? in.nextString()
                            : Boolean.toString(in.nextBoolean());
                    // continue skips the trailing nextNull; nextString also accepts a JSON number
                    // and returns its text.
                    continue;
                }
                case 257: {
                    if (isNull) {
                        dest.code = null;
                        break;
                    }
                    // With Gson's built-in Integer adapter, a fractional value such as 1.5 fails
                    // with an exception instead of being truncated to 1.
                    dest.code = (Integer) ggson.getAdapter(TypeToken.get(Integer.class)).read(in);
                    continue;
                }
                case 278: {
                    if (isNull) {
                        dest.size = null;
                        break;
                    }
                    dest.size = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 174: {
                    if (isNull) {
                        dest.count = null;
                        break;
                    }
                    dest.count = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 236: {
                    if (isNull) {
                        dest.payload = null;
                        break;
                    }
                    // With Gson's default Object adapter, JSON objects come back as maps, arrays
                    // as lists, and numbers as Double.
                    dest.payload = ggson.getAdapter(TypeToken.get(Object.class)).read(in);
                    continue;
                }
                case 258: {
                    if (isNull) {
                        dest.entity = null;
                        break;
                    }
                    dest.entity = (DeletedEntity) ggson.getAdapter(TypeToken.get(DeletedEntity.class)).read(in);
                    continue;
                }
                default: {
                    // An unrecognised index has its whole value skipped, nested objects included,
                    // so the next hasNext and readName start on a name.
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
