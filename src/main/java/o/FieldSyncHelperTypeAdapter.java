/*
 * Converts FieldSyncHelper objects to and from JSON objects whose property names are resolved as
 * numeric ids rather than literal strings. On writing, the single taskTimer property is emitted
 * under id 199 through the token writer. On reading, the token reader yields an id for each name:
 * 271 fills taskTimer, and any other id has its value skipped. Nested WorkOrderTaskTimer values
 * are delegated to adapters obtained from the Gson instance held for the adapter's whole life.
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
 * Gson adapter for {@link FieldSyncHelper}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class FieldSyncHelperTypeAdapter extends TypeAdapter
        implements GeneratedAdapter {
    /**
     * Source of the nested adapters; RuntimeTypeAdapters.adapterFor receives it when writing, and
     * getAdapter is called on it when reading.
     */
    private Gson adapterFactory;
    private FieldNameReader tokenReader;
    private FieldNameWriter tokenWriter;

    public FieldSyncHelperTypeAdapter(
            Gson adapterFactory,
            FieldNameReader tokenReader,
            FieldNameWriter tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(
            JsonWriter writer, Object t) throws IOException {
        if (t == null) {
            writer.nullValue();
        } else {
            FieldSyncHelper fieldSyncHelper = (FieldSyncHelper) t;
            Gson adapterFactory = this.adapterFactory;
            FieldNameWriter tokenWriter = this.tokenWriter;
            writer.beginObject();
            // The identity test passes for any value other than the helper itself, null included,
            // so a null taskTimer still has its name written and null handed to the chosen
            // adapter.
            if ((Object) fieldSyncHelper != fieldSyncHelper.taskTimer) {
                tokenWriter.writeName(writer, 199);
                WorkOrderTaskTimer workOrderTaskTimer = fieldSyncHelper.taskTimer;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderTaskTimer.class, workOrderTaskTimer).write(writer, workOrderTaskTimer);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(
            JsonReader reader) throws IOException {
        JsonToken jsonToken = reader.peek();
        JsonToken jsonToken2 = JsonToken.NULL;
        if (jsonToken == jsonToken2) {
            // Consumes the null token so the caller's reader moves past it; a JSON null yields a
            // null result rather than an empty helper.
            reader.skipValue();
            return null;
        }
        FieldSyncHelper fieldSyncHelper = new FieldSyncHelper();
        Gson adapterFactory = this.adapterFactory;
        FieldNameReader tokenReader = this.tokenReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int key = tokenReader.readName(reader);
            boolean hasValue = reader.peek() != JsonToken.NULL;
            if (key != 271) {
                reader.skipValue();
            } else if (hasValue) {
                fieldSyncHelper.taskTimer = (WorkOrderTaskTimer) adapterFactory.getAdapter(TypeToken.get(WorkOrderTaskTimer.class)).read(reader);
            } else {
                fieldSyncHelper.taskTimer = null;
                reader.nextNull();
            }
        }
        reader.endObject();
        return fieldSyncHelper;
    }
}
