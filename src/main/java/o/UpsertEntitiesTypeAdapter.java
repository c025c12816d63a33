/*
 * Converts upsertEntitiesToServer to and from a JSON object with twelve members: five Strings, two
 * Booleans, four Numbers and one nested MessageAudienceRepositoryImplgetItemsCore1. write emits
 * the String members unconditionally in a fixed order and emits the rest behind a reference guard.
 * It writes Booleans and Strings directly on the JsonWriter and sends Numbers and the nested value
 * through RuntimeTypeAdapters. read accepts members in any order and dispatches on the integer
 * index that FieldNameReader gives each key. It reads Strings leniently, passes other types to
 * Gson adapters and skips unknown members. A JSON null maps to Java null at the top level and for
 * each field.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UpsertEntitiesTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    /**
     * Supplies the integer index that read dispatches on. write never uses it; it relies on
     * stringWriter.
     */
    private FieldNameReader stringReader;
    private FieldNameWriter stringWriter;

    /**
     * All three collaborators are set once here and then shared by every write and read call on
     * this adapter.
     */
    public UpsertEntitiesTypeAdapter(Gson tickActiveTintList, FieldNameReader passwordVisibilityToggleEnabled, FieldNameWriter hint) {
        this.gson = tickActiveTintList;
        this.stringReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(JsonWriter rangeSlider, Object obj) throws IOException {
        // A null entity is written as a single JSON null, and nothing else is emitted.
        if (obj == null) {
            rangeSlider.nullValue();
            return;
        }
        upsertEntitiesToServer entity = (upsertEntitiesToServer) obj;
        Gson tickActiveTintList = this.gson;
        FieldNameWriter hint = this.stringWriter;
        rangeSlider.beginObject();
        // The String members are written without a guard, so names 73 and 232 are always present.
        // A null String comes out as JSON null through JsonWriter.value(String).
        String readValue = entity.read;
        hint.writeName(rangeSlider, 73);
        rangeSlider.value(entity.read);
        String iconValue = entity.IconCompatParcelizer;
        hint.writeName(rangeSlider, 232);
        rangeSlider.value(entity.IconCompatParcelizer);
        // Each guard tests the entity against one of its own fields by reference. It passes for
        // any value other than the entity itself, so null fields still produce their name followed
        // by whatever the adapter writes for null.
        if (entity != (Object) entity.RemoteActionCompatParcelizer) {
            hint.writeName(rangeSlider, 323);
            Class<Number> type = Number.class;
            Number number = entity.RemoteActionCompatParcelizer;
            // Numbers are written by the adapter that RuntimeTypeAdapters.adapterFor returns for
            // this Gson instance, Number.class and the actual value.
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        // The two Boolean fields go straight to JsonWriter.value(Boolean), which writes a JSON
        // null for a null Boolean.
        if (entity != (Object) entity.write) {
            hint.writeName(rangeSlider, 58);
            rangeSlider.value(entity.write);
        }
        if (entity != (Object) entity.MediaBrowserCompatCustomActionResultReceiver) {
            hint.writeName(rangeSlider, 62);
            rangeSlider.value(entity.MediaBrowserCompatCustomActionResultReceiver);
        }
        if (entity != (Object) entity.MediaBrowserCompatItemReceiver) {
            hint.writeName(rangeSlider, 218);
            Class<Number> type = Number.class;
            Number number = entity.MediaBrowserCompatItemReceiver;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (entity != (Object) entity.MediaBrowserCompatSearchResultReceiver) {
            hint.writeName(rangeSlider, 42);
            Class<MessageAudienceRepositoryImplgetItemsCore1> type = MessageAudienceRepositoryImplgetItemsCore1.class;
            MessageAudienceRepositoryImplgetItemsCore1 items = entity.MediaBrowserCompatSearchResultReceiver;
            // The nested MessageAudienceRepositoryImplgetItemsCore1 value is delegated the same
            // way as the Numbers, using its own class as the declared type.
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, items).write(rangeSlider, items);
        }
        String mediaItemValue = entity.MediaBrowserCompatMediaItem;
        // Three more unguarded String members follow: names 227, 38 and 263. Together with 73 and
        // 232, every output object carries all five String names.
        hint.writeName(rangeSlider, 227);
        rangeSlider.value(entity.MediaBrowserCompatMediaItem);
        String descriptionValue = entity.MediaDescriptionCompat;
        hint.writeName(rangeSlider, 38);
        rangeSlider.value(entity.MediaDescriptionCompat);
        String metadataValue = entity.MediaMetadataCompat;
        hint.writeName(rangeSlider, 263);
        rangeSlider.value(entity.MediaMetadataCompat);
        if (entity != (Object) entity.MediaSessionCompatResultReceiverWrapper) {
            hint.writeName(rangeSlider, 308);
            Class<Number> type = Number.class;
            Number number = entity.MediaSessionCompatResultReceiverWrapper;
            // Both trailing Number fields use the same delegation, so their JSON form depends on
            // the adapter chosen for the value.
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (entity != (Object) entity.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
            hint.writeName(rangeSlider, 158);
            Class<Number> type = Number.class;
            Number number = entity.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        rangeSlider.endObject();
    }

    @Override
    public final Object read(JsonReader baseSliderFullCornerDirection) throws IOException {
        // A top-level JSON null is consumed with skipValue and yields null, so no partially built
        // entity is returned.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        upsertEntitiesToServer entity = new upsertEntitiesToServer();
        Gson tickActiveTintList = this.gson;
        FieldNameReader passwordVisibilityToggleEnabled = this.stringReader;
        baseSliderFullCornerDirection.beginObject();
        // Members may arrive in any order. A key that appears twice leaves the value from its last
        // occurrence.
        while (baseSliderFullCornerDirection.hasNext()) {
            // Only the int from readName matters here. Two keys that map to the same number fill
            // the same field.
            int index = passwordVisibilityToggleEnabled.readName(baseSliderFullCornerDirection);
            // Taken before dispatch because every branch either reads, skips or consumes the
            // value. After that the token is gone.
            boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // Dispatch table: 36 and 207 are the Booleans; 117, 252, 283 and 356 are the Numbers;
            // 125, 137, 173, 206 and 299 are the Strings; and 140 is the nested object. Each test
            // is an exact comparison, so 206 and 207 appearing after 356 does not affect which
            // branch runs.
            if (index != 36) {
                if (index != 117) {
                    if (index != 125) {
                        if (index != 137) {
                            if (index != 140) {
                                if (index != 173) {
                                    if (index != 252) {
                                        if (index != 283) {
                                            if (index != 299) {
                                                if (index != 356) {
                                                    if (index != 206) {
                                                        if (index != 207) {
                                                            // Any index outside the twelve, for example 100, has
                                                            // its value skipped whole, nested structures
                                                            // included. The continue stops the nextNull after
                                                            // the chain from running on an already consumed
                                                            // value.
                                                            baseSliderFullCornerDirection.skipValue();
                                                            continue;
                                                        } else if (hasValue) {
                                                            // Booleans are read through the adapter Gson
                                                            // resolves for Boolean.class, while write puts them
                                                            // out directly with JsonWriter.value.
                                                            entity.MediaBrowserCompatCustomActionResultReceiver = (Boolean) tickActiveTintList.getAdapter(TypeToken.get(Boolean.class)).read(baseSliderFullCornerDirection);
                                                            continue;
                                                        } else {
                                                            entity.MediaBrowserCompatCustomActionResultReceiver = null;
                                                        }
                                                    } else if (hasValue) {
                                                        // nextString accepts a JSON string or number, and a
                                                        // JSON boolean is turned into text first. So false
                                                        // becomes "false" and 3.5 becomes "3.5". An object
                                                        // or array here makes nextString throw.
                                                        entity.MediaDescriptionCompat = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                                                        // Every non-null branch ends in continue. Only the
                                                        // null branches fall through to the shared nextNull
                                                        // after the chain.
                                                        continue;
                                                    } else {
                                                        entity.MediaDescriptionCompat = null;
                                                    }
                                                } else if (hasValue) {
                                                    // Number members are parsed by the adapter Gson
                                                    // resolves for Number.class.
                                                    entity.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                                                    continue;
                                                } else {
                                                    entity.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = null;
                                                }
                                            } else if (hasValue) {
                                                entity.read = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                                                continue;
                                            } else {
                                                entity.read = null;
                                            }
                                        } else if (hasValue) {
                                            entity.RemoteActionCompatParcelizer = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                                            continue;
                                        } else {
                                            entity.RemoteActionCompatParcelizer = null;
                                        }
                                    } else if (hasValue) {
                                        entity.MediaBrowserCompatItemReceiver = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                                        continue;
                                    } else {
                                        entity.MediaBrowserCompatItemReceiver = null;
                                    }
                                } else if (hasValue) {
                                    entity.MediaMetadataCompat = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                                    continue;
                                } else {
                                    entity.MediaMetadataCompat = null;
                                }
                            } else if (hasValue) {
                                // The nested member at index 140 is parsed by the adapter Gson
                                // resolves for MessageAudienceRepositoryImplgetItemsCore1.
                                entity.MediaBrowserCompatSearchResultReceiver = (MessageAudienceRepositoryImplgetItemsCore1) tickActiveTintList.getAdapter(TypeToken.get(MessageAudienceRepositoryImplgetItemsCore1.class)).read(baseSliderFullCornerDirection);
                                continue;
                            } else {
                                entity.MediaBrowserCompatSearchResultReceiver = null;
                            }
                        } else if (hasValue) {
                            entity.MediaBrowserCompatMediaItem = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                            continue;
                        } else {
                            entity.MediaBrowserCompatMediaItem = null;
                        }
                    } else if (hasValue) {
                        entity.IconCompatParcelizer = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                        continue;
                    } else {
                        entity.IconCompatParcelizer = null;
                    }
                } else if (hasValue) {
                    entity.MediaSessionCompatResultReceiverWrapper = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                    continue;
                } else {
                    entity.MediaSessionCompatResultReceiverWrapper = null;
                }
            } else if (hasValue) {
                entity.write = (Boolean) tickActiveTintList.getAdapter(TypeToken.get(Boolean.class)).read(baseSliderFullCornerDirection);
                continue;
            } else {
                // Setting the field to null overrides any value from the constructor or from an
                // earlier duplicate key.
                entity.write = null;
            }
            // only reached for a null value, which still has to be consumed
            baseSliderFullCornerDirection.nextNull();
        }
        // Fields whose keys never appeared keep whatever the no-argument constructor gave them.
        // The entity is returned only after the whole object has been consumed.
        baseSliderFullCornerDirection.endObject();
        return entity;
    }
}
