/*
 * Converts getCommentOfflineHelper objects to and from JSON objects for Gson, choosing the key of
 * every member through a numeric id. write walks eleven members in a fixed order. It emits each
 * one under the name fieldNameWriter gives for its id, then hands the value to an adapter that
 * RuntimeTypeAdapters picks from the declared class and the current value. read builds a fresh
 * instance, maps each incoming key to an id through fieldNameReader, and fills the matching member
 * using the adapter Gson returns for that member's declared class. Both directions share the Gson
 * instance and the two name mappers, which are assigned only in the constructor.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineModuleKtofflineModule14 extends TypeAdapter implements GeneratedAdapter {
    /**
     * The same three collaborators serve every call of write and read, so one adapter instance can
     * convert many objects in turn; none of them is checked for null here.
     */
    public OfflineModuleKtofflineModule14(Gson gson, FieldNameReader fieldNameReader, FieldNameWriter fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // A null value goes to out.nullValue() with no object around it, and read turns a JSON null
        // back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        // The cast throws ClassCastException when value is not a getCommentOfflineHelper.
        getCommentOfflineHelper commentoffline = (getCommentOfflineHelper) value;
        Gson gson = this.gson;
        FieldNameWriter fieldNameWriter = this.fieldNameWriter;
        // Members are written in this fixed order, so the key order of the output never depends on
        // the input; read accepts the keys in any order.
        out.beginObject();
        if (commentoffline != commentoffline.IconCompatParcelizer) {
            // writeName receives an id rather than a string, and fieldNameWriter turns id 12 into
            // the key text it writes; changing the number changes the emitted key, not the member.
            fieldNameWriter.writeName(out, 12);
            // adapterFor is given both the declared class and the current value, and the adapter
            // it returns writes that value right after the key.
            RuntimeTypeAdapters.adapterFor(gson, MaterialCategoryRepositoryImpl.class, commentoffline.IconCompatParcelizer).write(out, commentoffline.IconCompatParcelizer);
        }
        if (commentoffline != commentoffline.RemoteActionCompatParcelizer) {
            fieldNameWriter.writeName(out, 205);
            RuntimeTypeAdapters.adapterFor(gson, Object.class, commentoffline.RemoteActionCompatParcelizer).write(out, commentoffline.RemoteActionCompatParcelizer);
        }
        if (commentoffline != commentoffline.read) {
            fieldNameWriter.writeName(out, 0);
            RuntimeTypeAdapters.adapterFor(gson, getMaterialDaoImpl.class, commentoffline.read).write(out, commentoffline.read);
        }
        if (commentoffline != commentoffline.write) {
            fieldNameWriter.writeName(out, 118);
            RuntimeTypeAdapters.adapterFor(gson, MaterialTemplateRepository.class, commentoffline.write).write(out, commentoffline.write);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatCustomActionResultReceiver) {
            fieldNameWriter.writeName(out, 168);
            RuntimeTypeAdapters.adapterFor(gson, MaterialTemplateOfflineSyncHelper.class, commentoffline.MediaBrowserCompatCustomActionResultReceiver).write(out, commentoffline.MediaBrowserCompatCustomActionResultReceiver);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatMediaItem) {
            fieldNameWriter.writeName(out, 298);
            RuntimeTypeAdapters.adapterFor(gson, Object.class, commentoffline.MediaBrowserCompatMediaItem).write(out, commentoffline.MediaBrowserCompatMediaItem);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatSearchResultReceiver) {
            fieldNameWriter.writeName(out, 234);
            RuntimeTypeAdapters.adapterFor(gson, accessupsertEntitiesToServer.class, commentoffline.MediaBrowserCompatSearchResultReceiver).write(out, commentoffline.MediaBrowserCompatSearchResultReceiver);
        }
        if (commentoffline != commentoffline.MediaBrowserCompatItemReceiver) {
            fieldNameWriter.writeName(out, 153);
            RuntimeTypeAdapters.adapterFor(gson, OfflineDataProcessingBaseDefaultImpls.class, commentoffline.MediaBrowserCompatItemReceiver).write(out, commentoffline.MediaBrowserCompatItemReceiver);
        }
        if (commentoffline != commentoffline.MediaMetadataCompat) {
            fieldNameWriter.writeName(out, 367);
            RuntimeTypeAdapters.adapterFor(gson, getInspectionOfflineHelper.class, commentoffline.MediaMetadataCompat).write(out, commentoffline.MediaMetadataCompat);
        }
        if (commentoffline != commentoffline.MediaDescriptionCompat) {
            fieldNameWriter.writeName(out, 188);
            RuntimeTypeAdapters.adapterFor(gson, getWorkOrderOfflineHelper.class, commentoffline.MediaDescriptionCompat).write(out, commentoffline.MediaDescriptionCompat);
        }
        if (commentoffline != commentoffline.MediaSessionCompatToken) {
            fieldNameWriter.writeName(out, 219);
            RuntimeTypeAdapters.adapterFor(gson, getPmTaskOfflineSyncHelper.class, commentoffline.MediaSessionCompatToken).write(out, commentoffline.MediaSessionCompatToken);
        }
        // A failure inside any nested adapter, or in the writer itself, propagates as IOException
        // out of this method.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader jsonreader) throws IOException {
        // A top-level JSON null maps to a null result, and skipValue consumes the null token so
        // the reader is left positioned after it.
        if (jsonreader.peek() == JsonToken.NULL) {
            jsonreader.skipValue();
            return null;
        }
        // Members whose keys are absent from the input keep whatever the no-argument constructor
        // gives them.
        getCommentOfflineHelper commentoffline = new getCommentOfflineHelper();
        Gson gson = this.gson;
        FieldNameReader fieldNameReader = this.fieldNameReader;
        // beginObject throws IllegalStateException when the next token is not the start of an
        // object, for example an array or a bare string.
        jsonreader.beginObject();
        while (jsonreader.hasNext()) {
            // readName consumes the key and returns its numeric id while the value stays unread,
            // so each path below must consume exactly one value, or the next readName would meet a
            // value instead of a key.
            int fieldId = fieldNameReader.readName(jsonreader);
            // value is true for any non-null token; a JSON null takes the else branch of its case,
            // which clears the member and leaves the null token for nextNull below the switch.
            boolean value = jsonreader.peek() != JsonToken.NULL;
            // Each occurrence of a key overwrites its member, so when a key appears twice the last
            // value wins.
            switch (fieldId) {
                // Example: a key mapped to 38 with an object value is read by Gson's
                // MaterialCategoryRepositoryImpl adapter, and continue then bypasses nextNull
                // because that adapter already consumed the object.
                case 38:
                    if (value) {
                        commentoffline.IconCompatParcelizer = (MaterialCategoryRepositoryImpl) gson.getAdapter(TypeToken.get(MaterialCategoryRepositoryImpl.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.IconCompatParcelizer = null;
                        // break, unlike continue, leaves the switch and reaches the nextNull call
                        // after it.
                        break;
                    }
                case 66:
                    if (value) {
                        commentoffline.MediaDescriptionCompat = (getWorkOrderOfflineHelper) gson.getAdapter(TypeToken.get(getWorkOrderOfflineHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaDescriptionCompat = null;
                        break;
                    }
                case 70:
                    if (value) {
                        commentoffline.write = (MaterialTemplateRepository) gson.getAdapter(TypeToken.get(MaterialTemplateRepository.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.write = null;
                        break;
                    }
                case 83:
                    if (value) {
                        commentoffline.MediaMetadataCompat = (getInspectionOfflineHelper) gson.getAdapter(TypeToken.get(getInspectionOfflineHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaMetadataCompat = null;
                        break;
                    }
                case 86:
                    if (value) {
                        commentoffline.MediaBrowserCompatCustomActionResultReceiver = (MaterialTemplateOfflineSyncHelper) gson.getAdapter(TypeToken.get(MaterialTemplateOfflineSyncHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    }
                case 112:
                    if (value) {
                        commentoffline.MediaSessionCompatToken = (getPmTaskOfflineSyncHelper) gson.getAdapter(TypeToken.get(getPmTaskOfflineSyncHelper.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaSessionCompatToken = null;
                        break;
                    }
                case 144:
                    if (value) {
                        commentoffline.read = (getMaterialDaoImpl) gson.getAdapter(TypeToken.get(getMaterialDaoImpl.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.read = null;
                        break;
                    }
                case 171:
                    if (value) {
                        commentoffline.MediaBrowserCompatItemReceiver = (OfflineDataProcessingBaseDefaultImpls) gson.getAdapter(TypeToken.get(OfflineDataProcessingBaseDefaultImpls.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatItemReceiver = null;
                        break;
                    }
                case 184:
                    if (value) {
                        commentoffline.MediaBrowserCompatSearchResultReceiver = (accessupsertEntitiesToServer) gson.getAdapter(TypeToken.get(accessupsertEntitiesToServer.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatSearchResultReceiver = null;
                        break;
                    }
                case 244:
                    if (value) {
                        commentoffline.MediaBrowserCompatMediaItem = gson.getAdapter(TypeToken.get(Object.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.MediaBrowserCompatMediaItem = null;
                        break;
                    }
                case 267:
                    if (value) {
                        // Gson's adapter for Object yields plain maps, lists, strings, numbers or
                        // booleans, so a value written from a richer class comes back in that
                        // generic form; the member at case 244 behaves the same way.
                        commentoffline.RemoteActionCompatParcelizer = gson.getAdapter(TypeToken.get(Object.class)).read(jsonreader);
                        continue;
                    } else {
                        commentoffline.RemoteActionCompatParcelizer = null;
                        break;
                    }
                // An id with no case here is skipped together with its whole value, nested objects
                // included, so unknown keys do not fail the read.
                default:
                    jsonreader.skipValue();
                    continue;
            }
            // Consume the JSON null of a field that was set to null above.
            jsonreader.nextNull();
        }
        // hasNext returned false, so the next token is the closing brace that endObject consumes.
        jsonreader.endObject();
        return commentoffline;
    }

    /**
     * Supplies the adapters for nested members, in write through RuntimeTypeAdapters and in read
     * through getAdapter.
     */
    private Gson gson;
    // Maps field names to numeric ids when reading and writing.
    private FieldNameReader fieldNameReader;
    /**
     * Used only by write, where each member's fixed id is passed to writeName.
     */
    private FieldNameWriter fieldNameWriter;
}
