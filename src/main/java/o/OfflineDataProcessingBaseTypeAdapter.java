/*
 * Converts OfflineDataProcessingBase objects to and from JSON objects for Gson, using integer
 * indices for property names in both directions. write sends each of the five properties (sync
 * metadata, an item array, and offset, limit and total numbers) through the FieldNameWriter and an
 * adapter from RuntimeTypeAdapters. read maps each name to an index with the FieldNameReader and
 * fills a fresh object, storing null for JSON nulls and skipping unknown names. The Gson instance
 * and the two name helpers are fixed at construction.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

// Reads and writes OfflineDataProcessingBase as JSON; field names are written and looked up by index.
public final class OfflineDataProcessingBaseTypeAdapter extends TypeAdapter implements
        GeneratedAdapter {
    private Gson gson;
    private FieldNameReader lookup;
    private FieldNameWriter writer;

    public OfflineDataProcessingBaseTypeAdapter(final Gson gson, final FieldNameReader lookup,
            final FieldNameWriter fnWriter) {
        this.gson = gson;
        this.lookup = lookup;
        this.writer = fnWriter;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        // A null value is written as a JSON null, which read maps back to null.
        if (value == null) {
            out.nullValue();
            return;
        }

        final OfflineDataProcessingBase src = (OfflineDataProcessingBase) value;
        final Gson ggson = this.gson;
        final FieldNameWriter fnWriter = this.writer;
        out.beginObject();
        if ((Object) src != src.sync) {
            fnWriter.writeName(out, 97);
            final SyncMetadata sync = src.sync;
            RuntimeTypeAdapters.adapterFor(ggson, SyncMetadata.class, sync).write(out, sync);
        }
        if ((Object) src != src.items) {
            fnWriter.writeName(out, 50);
            // items goes out with Object[] as its declared type; read rebuilds it with Gson's
            // adapter for Object[].
            final Class itemsClass = Object[].class;
            final Object[] items = src.items;
            RuntimeTypeAdapters.adapterFor(ggson, itemsClass, items).write(out, items);
        }
        if ((Object) src != src.offset) {
            fnWriter.writeName(out, 194);
            final Number offset = src.offset;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, offset).write(out, offset);
        }
        if ((Object) src != src.limit) {
            fnWriter.writeName(out, 348);
            final Number limit = src.limit;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, limit).write(out, limit);
        }
        if ((Object) src != src.total) {
            fnWriter.writeName(out, 157);
            final Number total = src.total;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, total).write(out, total);
        }
        out.endObject();
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // The leading null is consumed with skipValue so the reader is positioned after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Properties missing from the input leave the new object's fields at their constructor
        // defaults.
        final OfflineDataProcessingBase dest = new OfflineDataProcessingBase();
        final Gson ggson = this.gson;
        final FieldNameReader flookup = this.lookup;
        in.beginObject();
        while (in.hasNext()) {
            boolean isNull = false;
            final int n = flookup.readName(in);
            // Peeked before dispatch so a null case can set the field directly; the null token is
            // consumed by nextNull after the switch.
            isNull = (in.peek() == JsonToken.NULL);
            switch (n) {
                case 136: {
                    if (isNull) {
                        dest.sync = null;
                        break;
                    }
                    // continue bypasses the trailing nextNull, since the adapter has already read
                    // the whole value.
                    dest.sync = (SyncMetadata) ggson.getAdapter(TypeToken.get(SyncMetadata.class)).read(in);
                    continue;
                }
                case 323: {
                    if (isNull) {
                        dest.total = null;
                        break;
                    }
                    dest.total = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 312: {
                    if (isNull) {
                        dest.limit = null;
                        break;
                    }
                    dest.limit = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 310: {
                    if (isNull) {
                        dest.offset = null;
                        break;
                    }
                    dest.offset = (Number) ggson.getAdapter(TypeToken.get(Number.class)).read(in);
                    continue;
                }
                case 29: {
                    if (isNull) {
                        dest.items = null;
                        break;
                    }
                    // The cast relies on Gson's Object[] adapter returning an array; with Gson's
                    // default array handling each element is read as a plain Object.
                    dest.items = (Object[]) ggson.getAdapter(TypeToken.get(Object[].class)).read(in);
                    continue;
                }
                default: {
                    // Unknown indices have their entire value skipped, nested content included,
                    // keeping the reader aligned for the next name.
                    in.skipValue();
                    continue;
                }
            }
            // Runs only after a break from a null case, consuming the JSON null token peeked
            // earlier.
            in.nextNull();
        }
        in.endObject();
        return dest;
    }
}
