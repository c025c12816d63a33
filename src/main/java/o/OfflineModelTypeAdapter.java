/*
 * Maps getOfflineModel to and from a flat JSON object with one Boolean member, two String members
 * and four Number members. write emits the String members unconditionally and emits the others
 * behind a reference guard. Booleans go straight to JsonWriter, and Numbers go through
 * RuntimeTypeAdapters. read walks the members in any order and dispatches on the integer index
 * that FieldNameReader returns for each key. It fills the matching field or skips unknown members.
 * Nulls are accepted in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class OfflineModelTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldNameReader intReader;
    private FieldNameWriter stringWriter;

    /**
     * The Gson instance and both name helpers are fixed here. write uses only the writer, and read
     * uses only the reader.
     */
    public OfflineModelTypeAdapter(Gson tickActiveTintList, FieldNameReader passwordVisibilityToggleEnabled, FieldNameWriter hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(JsonWriter rangeSlider, Object obj) throws IOException {
        // A null model is written as JSON null with no braces.
        if (obj == null) {
            rangeSlider.nullValue();
            return;
        }
        getOfflineModel model = (getOfflineModel) obj;
        Gson tickActiveTintList = this.gson;
        FieldNameWriter hint = this.stringWriter;
        rangeSlider.beginObject();
        // Each guard compares the model with one of its fields by reference. It passes for any
        // value except the model itself, so a null Boolean is still named and written.
        // JsonWriter.value(Boolean) emits null in that case.
        if (model != (Object) model.RemoteActionCompatParcelizer) {
            hint.writeName(rangeSlider, 58);
            rangeSlider.value(model.RemoteActionCompatParcelizer);
        }
        // The two String members are not guarded, so names 61 and 144 always appear.
        // JsonWriter.value(String) writes a JSON null when the field is null.
        String writeValue = model.write;
        hint.writeName(rangeSlider, 61);
        rangeSlider.value(model.write);
        String readValue = model.read;
        hint.writeName(rangeSlider, 144);
        rangeSlider.value(model.read);
        // The Number fields skip JsonWriter.value and are written by the adapter that
        // RuntimeTypeAdapters.adapterFor picks from the Gson instance, Number.class and the
        // current value.
        if (model != (Object) model.MediaBrowserCompatCustomActionResultReceiver) {
            hint.writeName(rangeSlider, 57);
            Class<Number> type = Number.class;
            Number number = model.MediaBrowserCompatCustomActionResultReceiver;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.IconCompatParcelizer) {
            hint.writeName(rangeSlider, 208);
            Class<Number> type = Number.class;
            Number number = model.IconCompatParcelizer;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.MediaBrowserCompatSearchResultReceiver) {
            hint.writeName(rangeSlider, 44);
            Class<Number> type = Number.class;
            Number number = model.MediaBrowserCompatSearchResultReceiver;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.MediaDescriptionCompat) {
            hint.writeName(rangeSlider, 331);
            Class<Number> type = Number.class;
            Number number = model.MediaDescriptionCompat;
            RuntimeTypeAdapters.adapterFor(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        rangeSlider.endObject();
    }

    @Override
    public final Object read(JsonReader baseSliderFullCornerDirection) throws IOException {
        // skipValue consumes the null token itself, and the method returns null instead of an
        // empty model.
        if (baseSliderFullCornerDirection.peek() == JsonToken.NULL) {
            baseSliderFullCornerDirection.skipValue();
            return null;
        }
        getOfflineModel model = new getOfflineModel();
        Gson tickActiveTintList = this.gson;
        FieldNameReader passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.beginObject();
        while (baseSliderFullCornerDirection.hasNext()) {
            // The key is converted once into an int. Every branch below compares that int, never
            // the raw name.
            int index = passwordVisibilityToggleEnabled.readName(baseSliderFullCornerDirection);
            // This must be sampled before the value is read or skipped, since either call advances
            // past the token.
            boolean hasValue = baseSliderFullCornerDirection.peek() != JsonToken.NULL;
            // The nested tests map 5, 179, 272 and 346 to Number fields, 36 to the Boolean and 256
            // and 362 to the String fields. Every test is an exact comparison, so the chain's
            // order does not change the result. Any other number reaches skipValue in the
            // innermost branch.
            if (index != 5) {
                if (index != 36) {
                    if (index != 179) {
                        if (index != 256) {
                            if (index != 272) {
                                if (index != 346) {
                                    if (index != 362) {
                                        baseSliderFullCornerDirection.skipValue();
                                        // Here continue bypasses the trailing nextNull, because
                                        // skipValue has already consumed the value whether or not
                                        // it was null.
                                        continue;
                                    } else if (hasValue) {
                                        // String fields take a JSON string or number through
                                        // nextString and turn a JSON boolean into its text. So
                                        // true is stored as "true" and 12 as "12". An object or
                                        // array makes nextString throw.
                                        model.read = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                                        // Each non-null branch ends with continue, so only the
                                        // null branches fall through to the shared nextNull after
                                        // the chain.
                                        continue;
                                    } else {
                                        model.read = null;
                                    }
                                } else if (hasValue) {
                                    // Number values are parsed by the adapter Gson resolves for
                                    // Number.class.
                                    model.MediaBrowserCompatCustomActionResultReceiver = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                                    continue;
                                } else {
                                    model.MediaBrowserCompatCustomActionResultReceiver = null;
                                }
                            } else if (hasValue) {
                                model.MediaDescriptionCompat = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                                continue;
                            } else {
                                model.MediaDescriptionCompat = null;
                            }
                        } else if (hasValue) {
                            model.write = baseSliderFullCornerDirection.peek() != JsonToken.BOOLEAN ? baseSliderFullCornerDirection.nextString() : Boolean.toString(baseSliderFullCornerDirection.nextBoolean());
                            continue;
                        } else {
                            model.write = null;
                        }
                    } else if (hasValue) {
                        model.IconCompatParcelizer = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                        continue;
                    } else {
                        model.IconCompatParcelizer = null;
                    }
                } else if (hasValue) {
                    // Unlike write, which calls JsonWriter directly, the Boolean is read through
                    // the adapter Gson resolves for Boolean.class.
                    model.RemoteActionCompatParcelizer = (Boolean) tickActiveTintList.getAdapter(TypeToken.get(Boolean.class)).read(baseSliderFullCornerDirection);
                    continue;
                } else {
                    model.RemoteActionCompatParcelizer = null;
                }
            } else if (hasValue) {
                model.MediaBrowserCompatSearchResultReceiver = (Number) tickActiveTintList.getAdapter(TypeToken.get(Number.class)).read(baseSliderFullCornerDirection);
                continue;
            } else {
                model.MediaBrowserCompatSearchResultReceiver = null;
            }
            // only reached for a null value, which still has to be consumed
            baseSliderFullCornerDirection.nextNull();
        }
        // Members absent from the JSON leave their fields as the no-argument constructor set them.
        baseSliderFullCornerDirection.endObject();
        return model;
    }
}
