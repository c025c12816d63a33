/*
 * Adapts getInspQuestionAttachmentOfflineHelper for Gson without carrying any member data. write
 * emits an empty object for any non-null value. read returns a freshly constructed instance after
 * handing the input to the type's static consumeAll together with fieldNameReader.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class OfflineModuleKtofflineModule16 extends TypeAdapter implements GeneratedAdapter {
    public OfflineModuleKtofflineModule16(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        getInspQuestionAttachmentOfflineHelper delegateoffline = (getInspQuestionAttachmentOfflineHelper) value;
        out.beginObject();
        // Nothing from the instance goes between the braces, so a non-null value is always written
        // as {}.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        getInspQuestionAttachmentOfflineHelper delegateoffline = new getInspQuestionAttachmentOfflineHelper();
        // consumeAll receives the reader positioned at the value; the instance returned is the one
        // built just above, not anything consumeAll produces.
        getInspQuestionAttachmentOfflineHelper.consumeAll(jsonreader, this.fieldNameReader);
        return delegateoffline;
    }

    private Gson gson;
    // Maps field names to numeric ids when reading and writing.
    private FieldNameReader fieldNameReader;
    private FieldNameWriter fieldNameWriter;
}
