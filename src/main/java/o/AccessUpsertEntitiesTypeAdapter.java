/*
 * Converts accessupsertEntitiesToServer objects to and from JSON objects through Gson's streaming
 * API. Only one member is handled: a setMaterialTemplateEntityData value that is passed on to
 * other Gson adapters. Member names go through the injected FieldNameWriter and FieldNameReader as
 * integers rather than literal strings. A JSON null maps to a Java null in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class AccessUpsertEntitiesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader intReader;
    private FieldNameWriter stringWriter;

    /**
     * The three collaborators are stored once here and are only read afterwards by write and read.
     */
    public AccessUpsertEntitiesTypeAdapter(Gson tickActiveTintList, FieldNameReader passwordVisibilityToggleEnabled, FieldNameWriter hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(JsonWriter rangeSlider, Object obj) throws IOException {
        // A null object becomes a bare JSON null, and no object braces are written.
        if (obj == null) {
            rangeSlider.nullValue();
            return;
        }
        accessupsertEntitiesToServer entity = (accessupsertEntitiesToServer) obj;
        Gson tickActiveTintList = this.gson;
        FieldNameWriter hint = this.stringWriter;
        rangeSlider.beginObject();
        // The guard compares the entity with its own field by reference. The block therefore runs
        // whenever write does not point back at the entity, including when it is null.
        if (entity != (Object) entity.write) {
            hint.writeName(rangeSlider, 199);
            Class<setMaterialTemplateEntityData> type = setMaterialTemplateEntityData.class;
            setMaterialTemplateEntityData data = entity.write;
            // The nested value is serialized by whatever adapter RuntimeTypeAdapters.adapterFor
            // returns for this Gson instance, the declared class and the value.
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, data).write(rangeSlider, data);
        }
        rangeSlider.endObject();
    }

    @Override
    public final Object read(JsonReader baseSliderFullCornerDirection) throws IOException {
        // A JSON null in place of the object is consumed with skipValue so the stream moves past
        // it, and the caller gets null instead of an empty entity.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        accessupsertEntitiesToServer entity = new accessupsertEntitiesToServer();
        Gson tickActiveTintList = this.gson;
        FieldNameReader passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            // Each key becomes an int through the FieldNameReader. Keys may come in any order, and
            // a repeated key overwrites the earlier value.
            int index = passwordVisibilityToggleEnabled.readName(baseSliderFullCornerDirection);
            // The null test is taken before dispatch, so the value token is still unread when a
            // branch decides how to consume it.
            boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // Only index 271 is kept. Any other number, for example 270, has its whole value
            // skipped, nested objects included, so unknown keys don't stop parsing.
            if (index != 271) {
                baseSliderFullCornerDirection.skipValue();
            } else if (hasValue) {
                entity.write = (setMaterialTemplateEntityData) tickActiveTintList.getAdapter(TypeToken.get(setMaterialTemplateEntityData.class)).read(baseSliderFullCornerDirection);
            } else {
                entity.write = null;
                // a null value still has to be consumed
                baseSliderFullCornerDirection.nextNull();
            }
        }
        // endObject needs every member consumed, which the skip and nextNull branches guarantee.
        baseSliderFullCornerDirection.endObject();
        return entity;
    }
}
