/*
 * Converts MessageRepositoryImplgetItemsCore1 objects to and from JSON objects with five fields: a
 * Boolean, two strings, and nested getInspQuestAnswerNoteOfflineHelper and
 * getWorkFlowOfflineHelper objects. The Boolean and the strings are written straight to the
 * JsonWriter, while the nested objects go through writers from RuntimeTypeAdapters. On input, the
 * FieldNameReader turns each key into a numeric id. The switch then fills the matching field from
 * the raw token or from an adapter obtained from the stored Gson instance. Output names are
 * likewise passed as numeric ids to the FieldNameWriter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineHelperConstants extends TypeAdapter
        implements GeneratedAdapter {

    private Gson typeAdapter;
    private FieldNameReader reader;
    private FieldNameWriter hint;

    public OfflineHelperConstants(
            Gson typeAdapter,
            FieldNameReader reader,
            FieldNameWriter hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    @Override
    public void write(JsonWriter writer, Object source) throws IOException {
        if (source == null) {
            writer.nullValue();
            return;
        }

        MessageRepositoryImplgetItemsCore1 lastComment = (MessageRepositoryImplgetItemsCore1) source;
        Gson typeAdapter = this.typeAdapter;
        FieldNameWriter hint = this.hint;

        writer.beginObject();

        // Unlike the two strings, the Boolean and both nested values are written only inside a
        // reference check against the source object.
        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.writeName(writer, 58);
            writer.value(lastComment.IconCompatParcelizer);
        }

        String title = lastComment.RemoteActionCompatParcelizer;
        hint.writeName(writer, 51);
        // The string is written even when null, and comes out as a JSON null.
        writer.value(lastComment.RemoteActionCompatParcelizer);

        if ((Object) lastComment != lastComment.MediaBrowserCompatCustomActionResultReceiver) {
            hint.writeName(writer, 340);
            Class<getInspQuestAnswerNoteOfflineHelper> rawcharmap = getInspQuestAnswerNoteOfflineHelper.class;
            getInspQuestAnswerNoteOfflineHelper rawCharMap = lastComment.MediaBrowserCompatCustomActionResultReceiver;
            // The nested value is written through RuntimeTypeAdapters, given its declared class and
            // current value.
            RuntimeTypeAdapters.adapterFor(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.writeName(writer, 69);
            Class<getWorkFlowOfflineHelper> rawcharmap = getWorkFlowOfflineHelper.class;
            // The second nested value takes the same path as the first, with
            // getWorkFlowOfflineHelper.class as its declared type.
            getWorkFlowOfflineHelper rawCharMap = lastComment.read;
            RuntimeTypeAdapters.adapterFor(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        String rawCharMap = lastComment.write;
        hint.writeName(writer, 127);
        writer.value(lastComment.write);

        writer.endObject();
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        if (reader.peek() ==
                JsonToken.NULL) {
            reader.skipValue();
            return null;
        }

        MessageRepositoryImplgetItemsCore1 instance = new MessageRepositoryImplgetItemsCore1();
        Gson typeAdapter = this.typeAdapter;
        FieldNameReader selector = this.reader;

        reader.beginObject();
        while (reader.hasNext()) {
            int _name = selector.readName(reader);
            // isNull is read before the switch so that a null token is left for nextNull after it
            // instead of reaching a typed adapter.
            boolean isNull = reader.peek() == JsonToken.NULL;
            switch (_name) {
                case 334:
                    if (isNull) {
                        instance.MediaBrowserCompatCustomActionResultReceiver = null;
                    } else {
                        // The nested object is handed to Gson's adapter for its class; continue
                        // skips the trailing nextNull.
                        instance.MediaBrowserCompatCustomActionResultReceiver = (getInspQuestAnswerNoteOfflineHelper) typeAdapter.getAdapter(TypeToken.get(getInspQuestAnswerNoteOfflineHelper.class)).read(reader);
                        continue;
                    }
                    break;
                case 36:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        // Gson's Boolean adapter reads the token, e.g. a JSON true gives
                        // Boolean.TRUE.
                        instance.IconCompatParcelizer = (Boolean) typeAdapter.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 321:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        instance.read = (getWorkFlowOfflineHelper) typeAdapter.getAdapter(TypeToken.get(getWorkFlowOfflineHelper.class)).read(reader);
                        continue;
                    }
                    break;
                case 122:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        JsonToken token = reader.peek();
                        // A boolean token becomes text, e.g. true gives "true"; strings and
                        // numbers go through nextString, so 7 gives "7".
                        instance.write = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                case 84:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        JsonToken token = reader.peek();
                        instance.RemoteActionCompatParcelizer = token == JsonToken.BOOLEAN ? Boolean.toString(reader.nextBoolean()) : reader.nextString();
                        continue;
                    }
                    break;
                default:
                    // Keys mapped to no case are skipped along with their values.
                    reader.skipValue();
                    continue;

            }
            // consume the null value
            reader.nextNull();
        }
        // Fields missing from the JSON keep whatever the no-argument constructor set.
        reader.endObject();
        return instance;
    }
}
