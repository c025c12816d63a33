/*
 * Gson type adapter that hands both directions of OfflinePushDataAdapter serialization to that
 * object's own read and write methods. It passes along the Gson and the name reader or writer it
 * was built with. Reading peeks for a JSON null first, and writing checks for a Java null first;
 * only non-null values reach the data object.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflinePushRepositoryFactory extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader indexer;
    private FieldNameWriter nameWriter;

    public OfflinePushRepositoryFactory(Gson gson, FieldNameReader indexer, FieldNameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value becomes a JSON null; any other value must be an OfflinePushDataAdapter, or
        // the cast in the else branch throws ClassCastException.
        if (value == null) {
            out.nullValue();
        } else {
            ((OfflinePushDataAdapter) value).write(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // The null token is consumed so the reader sits after it, and no empty object is built.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // Each call fills a fresh instance, so the adapter holds no per-call state.
        OfflinePushDataAdapter ret = new OfflinePushDataAdapter();
        ret.read(gson, in, indexer);
        return ret;
    }
}
