/*
 * Serializes OfflineChildRepositoryImplpushDeletedEntitiesToServer1 as a JSON object whose single
 * member holds a getOfflineModel. Both directions hand the nested value to Gson adapters. Member
 * names are integers resolved by the injected FieldNameReader and FieldNameWriter. A JSON null
 * stands for a missing request.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineChildRepositoryTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader intReader;
    private FieldNameWriter stringWriter;

    /**
     * Stores the Gson instance and the name reader and writer. Both read and write depend on them,
     * and nothing replaces them later.
     */
    public OfflineChildRepositoryTypeAdapter(Gson tickActiveTintList, FieldNameReader passwordVisibilityToggleEnabled, FieldNameWriter hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(JsonWriter rangeSlider, Object obj) throws IOException {
        // With a null request only a JSON null is emitted, so no empty object appears.
        if (obj == null) {
            rangeSlider.nullValue();
            return;
        }
        OfflineChildRepositoryImplpushDeletedEntitiesToServer1 request = (OfflineChildRepositoryImplpushDeletedEntitiesToServer1) obj;
        Gson tickActiveTintList = this.gson;
        FieldNameWriter hint = this.stringWriter;
        rangeSlider.beginObject();
        // This is a reference check against the request itself, so it passes for any model other
        // than the request, null included. In that case name 6 and the model are written.
        if (request != (Object) request.RemoteActionCompatParcelizer) {
            hint.writeName(rangeSlider, 6);
            Class<getOfflineModel> type = getOfflineModel.class;
            getOfflineModel model = request.RemoteActionCompatParcelizer;
            // RuntimeTypeAdapters.adapterFor receives the Gson instance, getOfflineModel.class and
            // the model, and its adapter writes the nested JSON.
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, model).write(rangeSlider, model);
        }
        rangeSlider.endObject();
    }

    @Override
    public final Object read(JsonReader baseSliderFullCornerDirection) throws IOException {
        // skipValue consumes a top-level JSON null so the caller's reader stays aligned, and no
        // request object is created.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        OfflineChildRepositoryImplpushDeletedEntitiesToServer1 request = new OfflineChildRepositoryImplpushDeletedEntitiesToServer1();
        Gson tickActiveTintList = this.gson;
        FieldNameReader passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            // readName turns the current key into an int. Dispatch depends only on that number, so
            // member order in the JSON is irrelevant and a later duplicate wins.
            int index = passwordVisibilityToggleEnabled.readName(baseSliderFullCornerDirection);
            // Recorded before any branch runs, because reading or skipping the value would move
            // the token.
            boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // Any index other than 348, say 6, is skipped whole. An unrelated member, even a large
            // nested one, leaves the model untouched.
            if (index != 348) {
                baseSliderFullCornerDirection.skipValue();
            } else if (hasValue) {
                // Gson resolves an adapter for getOfflineModel to parse the nested object.
                request.RemoteActionCompatParcelizer = (getOfflineModel) tickActiveTintList.getAdapter(TypeToken.get(getOfflineModel.class)).read(baseSliderFullCornerDirection);
            } else {
                request.RemoteActionCompatParcelizer = null;
                // a null value still has to be consumed
                baseSliderFullCornerDirection.nextNull();
            }
        }
        // This closes the object only after the loop has consumed every member, whether by
        // reading, skipping or nextNull.
        baseSliderFullCornerDirection.endObject();
        return request;
    }
}
