/*
 * Converts MessageAudienceRepositoryImplgetItemsCore1 objects to and from JSON objects with five
 * string properties. Property names never appear as literals. write() hands a numeric id for each
 * name to the FieldNameWriter, and read() gets a numeric id for each incoming name from the
 * FieldNameReader and switches on it. The ids on the two sides are different numbers for every
 * property (core.write is 32 when written but 236 when read), so an id can't be copied from one
 * method into the other. Unknown properties are skipped.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class CoreTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson factory;
    /**
     * Turns each incoming property name into the int that read() switches on; the same instance
     * serves every call.
     */
    private FieldNameReader reader;
    /**
     * Writes the property name for a numeric id; write() calls it right before each value.
     */
    private FieldNameWriter nameWriter;

    public CoreTypeAdapter(Gson factory, FieldNameReader reader, FieldNameWriter nameWriter) {
        this.factory = factory;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null object produces only out.nullValue(). read() returns null for a NULL token, so null
        // survives a write and read.
        if (obj == null) {
            out.nullValue();
            return;
        }
        // Any other runtime type makes this cast throw ClassCastException, so the adapter only
        // handles this one class.
        MessageAudienceRepositoryImplgetItemsCore1 core = (MessageAudienceRepositoryImplgetItemsCore1) obj;
        FieldNameWriter nameWriter = this.nameWriter;
        // All five properties are written on every call in this fixed order. A null String goes
        // through out.value(String), which Gson writes as a JSON null.
        out.beginObject();
        String str = core.write;
        // EntriesTypeAdapter writes its own write field under this same id 32, so both classes
        // emit whatever name that id maps to.
        nameWriter.writeName(out, 32);
        out.value(core.write);
        str = core.IconCompatParcelizer;
        nameWriter.writeName(out, 175);
        out.value(core.IconCompatParcelizer);
        str = core.read;
        nameWriter.writeName(out, 252);
        out.value(core.read);
        str = core.MediaBrowserCompatCustomActionResultReceiver;
        nameWriter.writeName(out, 324);
        out.value(core.MediaBrowserCompatCustomActionResultReceiver);
        str = core.RemoteActionCompatParcelizer;
        nameWriter.writeName(out, 24);
        out.value(core.RemoteActionCompatParcelizer);
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A fresh object is filled in, so properties absent from the input keep whatever the
        // no-argument constructor left in them.
        MessageAudienceRepositoryImplgetItemsCore1 core = new MessageAudienceRepositoryImplgetItemsCore1();
        FieldNameReader reader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            // The name reader maps the next property name to a numeric field id.
            int fieldId = reader.readName(in);
            // Checked once per property. For JSON null the case stores null and breaks, so the
            // nextNull() after the switch consumes the token. Otherwise the case reads the value
            // itself and uses continue to skip that nextNull().
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 4:
                    if (!hasValue) {
                        core.RemoteActionCompatParcelizer = null;
                        break;
                    } else {
                        // A boolean token is stored as its text, so true becomes "true". A number
                        // also passes through nextString as its text, while an object or array
                        // makes nextString throw.
                        core.RemoteActionCompatParcelizer = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 236:
                    if (!hasValue) {
                        core.write = null;
                        break;
                    } else {
                        core.write = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 167:
                    if (!hasValue) {
                        core.IconCompatParcelizer = null;
                        break;
                    } else {
                        core.IconCompatParcelizer = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 194:
                    if (!hasValue) {
                        core.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    } else {
                        core.MediaBrowserCompatCustomActionResultReceiver = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                case 326:
                    if (!hasValue) {
                        core.read = null;
                        break;
                    } else {
                        core.read = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    }
                default:
                    // An unrecognised id skips the whole value, including nested objects or a
                    // null, and continues past the trailing nextNull().
                    in.skipValue();
                    continue;
            }
            // Consume the explicit null value.
            in.nextNull();
        }
        // A key that appears twice is assigned twice, so the last value wins.
        in.endObject();
        return core;
    }
}
