/*
 * Converts checkChildEntries objects to and from JSON objects with seven properties: two Strings,
 * a Float, a Boolean, a nested MessageAudienceRepositoryImpl and two Numbers. write() emits
 * Strings and the Boolean directly with JsonWriter.value. It passes the other fields to
 * RuntimeTypeAdapters.adapterFor together with the Gson instance, the declared class and the
 * value. read() builds those same values through the Gson adapter for each declared class. Names
 * travel as numeric ids through FieldNameWriter and FieldNameReader. Null values,
 * boolean-as-string values and unknown keys are handled as in CoreTypeAdapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EntriesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Shared with both methods: write() passes it to RuntimeTypeAdapters, and read() asks it for
     * an adapter by declared type.
     */
    private Gson factory;
    private FieldNameReader reader;
    private FieldNameWriter nameWriter;

    public EntriesTypeAdapter(Gson factory, FieldNameReader reader, FieldNameWriter nameWriter) {
        this.factory = factory;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        // Casting fails with ClassCastException for any object that isn't a checkChildEntries.
        checkChildEntries entries = (checkChildEntries) obj;
        Gson factory = this.factory;
        FieldNameWriter nameWriter = this.nameWriter;
        out.beginObject();
        String str = entries.IconCompatParcelizer;
        // Id 232 names this field on output, while read() picks it up from id 125. Written and
        // read ids differ for all seven properties here.
        nameWriter.writeName(out, 232);
        out.value(entries.IconCompatParcelizer);
        // The object is compared with its own field value, so these fields are written even when null.
        Float f = entries.read;
        if ((Object) entries != f) {
            nameWriter.writeName(out, 282);
            // adapterFor gets the runtime value as well as Float.class and the Gson instance, and
            // the adapter it returns writes f, null included.
            RuntimeTypeAdapters.adapterFor(factory, Float.class, f).write(out, f);
        }
        str = entries.write;
        nameWriter.writeName(out, 32);
        out.value(entries.write);
        Boolean bool = entries.MediaBrowserCompatCustomActionResultReceiver;
        if ((Object) entries != bool) {
            nameWriter.writeName(out, 58);
            // JsonWriter.value(Boolean) writes a JSON null for a null Boolean, so this property
            // appears even when unset. Id 58 is also the name ServerTypeAdapter uses for its own
            // Boolean field.
            out.value(entries.MediaBrowserCompatCustomActionResultReceiver);
        }
        MessageAudienceRepositoryImpl repository = entries.RemoteActionCompatParcelizer;
        if ((Object) entries != repository) {
            nameWriter.writeName(out, 268);
            // The nested repository object is written by the adapter that adapterFor picks for
            // MessageAudienceRepositoryImpl, so its JSON shape is defined there.
            RuntimeTypeAdapters.adapterFor(factory, MessageAudienceRepositoryImpl.class, repository).write(out, repository);
        }
        Number number = entries.MediaMetadataCompat;
        if ((Object) entries != number) {
            nameWriter.writeName(out, 57);
            // Both Number fields take this same path, under ids 57 and 208 respectively.
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        number = entries.MediaBrowserCompatMediaItem;
        if ((Object) entries != number) {
            nameWriter.writeName(out, 208);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        // Properties go out in this fixed order. read() accepts them in any order because it
        // dispatches on each name's id.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A top-level null is consumed and gives back null rather than an empty object.
            in.skipValue();
            return null;
        }
        checkChildEntries entries = new checkChildEntries();
        Gson factory = this.factory;
        FieldNameReader reader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            // The name reader maps the next property name to a numeric field id.
            int fieldId = reader.readName(in);
            // A false value sends the case to the shared nextNull() below the switch. A true value
            // makes the case consume the value and continue.
            boolean hasValue = in.peek() != JsonToken.NULL;
            switch (fieldId) {
                case 35:
                    if (hasValue) {
                        // Reading uses Gson's own adapter for Float.class, not
                        // RuntimeTypeAdapters, so only the declared type decides how the value is
                        // parsed.
                        entries.read = (Float) factory.getAdapter(TypeToken.get(Float.class)).read(in);
                        continue;
                    } else {
                        entries.read = null;
                        break;
                    }
                case 36:
                    if (hasValue) {
                        entries.MediaBrowserCompatCustomActionResultReceiver = (Boolean) factory.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        continue;
                    } else {
                        entries.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    }
                case 71:
                    if (hasValue) {
                        // The whole nested object is consumed recursively by whatever adapter the
                        // Gson instance has for MessageAudienceRepositoryImpl.
                        entries.RemoteActionCompatParcelizer = (MessageAudienceRepositoryImpl) factory.getAdapter(TypeToken.get(MessageAudienceRepositoryImpl.class)).read(in);
                        continue;
                    } else {
                        entries.RemoteActionCompatParcelizer = null;
                        break;
                    }
                case 125:
                    if (hasValue) {
                        // Boolean tokens become "true" or "false". Numbers keep their text, and
                        // objects or arrays make nextString throw.
                        entries.IconCompatParcelizer = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        entries.IconCompatParcelizer = null;
                        break;
                    }
                case 179:
                    if (hasValue) {
                        // getAdapter is called again for each occurrence. Gson caches adapters per
                        // type token, so repeated lookups don't rebuild them.
                        entries.MediaBrowserCompatMediaItem = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    } else {
                        entries.MediaBrowserCompatMediaItem = null;
                        break;
                    }
                case 236:
                    if (hasValue) {
                        entries.write = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        entries.write = null;
                        break;
                    }
                case 346:
                    if (hasValue) {
                        entries.MediaMetadataCompat = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        continue;
                    } else {
                        entries.MediaMetadataCompat = null;
                        break;
                    }
                default:
                    // Unknown ids skip the value and any nested structure, so extra keys from the
                    // input are dropped silently.
                    in.skipValue();
                    continue;
            }
            // Consume the explicit null value.
            in.nextNull();
        }
        // Missing properties stay at the values the new object started with, and a repeated key
        // keeps its last value.
        in.endObject();
        return entries;
    }
}
