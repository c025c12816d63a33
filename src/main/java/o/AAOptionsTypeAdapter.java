/*
 * Converts AAOptions chart options to and from JSON as a Gson TypeAdapter. Writing emits one JSON
 * object: for each guarded field, a numeric code passed to the FieldNameEncoder writes the
 * property name, and an adapter from RuntimeTypeAdapters writes the value, chosen with the Gson
 * instance, the declared class and the value. Reading walks the object and lets the
 * FieldNameReader turn each name into an index. It then switches on that index to fill a fresh
 * AAOptions through Gson's adapter for the field's declared type. The three constructor arguments
 * are the only state, assigned only in the constructor.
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
 * Raw TypeAdapter: write and read take and return Object, so callers get no compile-time type
 * check and the casts inside each method carry the type.
 */
public final class AAOptionsTypeAdapter extends TypeAdapter
        implements GeneratedAdapter {
    /**
     * Gson instance passed to RuntimeTypeAdapters.adapterFor when writing and asked for adapters
     * through getAdapter when reading.
     */
    private Gson adapterProvider;
    /**
     * Turns each JSON property name into the int index that read switches on; an index matching no
     * case falls to default and its value is skipped.
     */
    private FieldNameReader read;
    /**
     * Writes a property name for the int code it is given; every field block calls it before
     * writing the value.
     */
    private FieldNameEncoder write;

    /**
     * The collaborators are stored as given, with no null check on any argument.
     */
    public AAOptionsTypeAdapter(Gson adapterProvider, FieldNameReader read,
            FieldNameEncoder write) {
        this.adapterProvider = adapterProvider;
        this.read = read;
        this.write = write;
    }

    /**
     * Emits one JSON object for an AAOptions, or JSON null for a null value. Blocks run in a fixed
     * order, so the property order in the output follows the order of the blocks below.
     */
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // Returning right after nullValue keeps beginObject from running, so a null input yields
        // just the literal null.
        if (value == null) {
            writer.nullValue();
            return;
        }
        // A non-null value that is not an AAOptions throws ClassCastException here, before
        // anything reaches the stream.
        com.github.aachartmodel.aainfographics.aachartcreator.AAOptions options = (com.github.aachartmodel.aainfographics.aachartcreator.AAOptions) value;
        Gson provider = adapterProvider;
        FieldNameEncoder write = this.write;
        // This opens the object. It must stay paired with writer.endObject() at the
        // end, and every field name and value is written between the two calls.
        writer.beginObject();
        // Each field is written under the name encoded by its index.
        if (options != options.IconCompatParcelizer) {
            // The code handed to the encoder selects the property name. These codes are numbered
            // apart from the indexes read's switch matches: the ChartBaseOptions field is written
            // with 294 here but matched as case 364 when reading.
            write.write(writer, 294);
            Class<ChartBaseOptions> c = ChartBaseOptions.class;
            ChartBaseOptions base = options.IconCompatParcelizer;
            // The adapter is looked up from the Gson instance, the declared class and the current
            // value, then writes the value straight after its name, as JsonWriter requires inside
            // an object.
            RuntimeTypeAdapters.adapterFor(provider, c, base).write(writer, base);
        }
        if (options != options.read) {
            write.write(writer, 271);
            Class c = Object[].class;
            Object[] read = options.read;
            RuntimeTypeAdapters.adapterFor(provider, c, read).write(writer, read);
        }
        if (options != options.write) {
            write.write(writer, 237);
            Class<ChartTextOptions> c = ChartTextOptions.class;
            ChartTextOptions text = options.write;
            RuntimeTypeAdapters.adapterFor(provider, c, text).write(writer, text);
        }
        if (options != options.MediaBrowserCompatCustomActionResultReceiver) {
            write.write(writer, 7);
            Class<ChartExtraOptions> c = ChartExtraOptions.class;
            ChartExtraOptions extra = options.MediaBrowserCompatCustomActionResultReceiver;
            RuntimeTypeAdapters.adapterFor(provider, c, extra).write(writer, extra);
        }
        if (options != options.RemoteActionCompatParcelizer) {
            write.write(writer, 155);
            Class<ChartStyleOptions> c = ChartStyleOptions.class;
            ChartStyleOptions style = options.RemoteActionCompatParcelizer;
            RuntimeTypeAdapters.adapterFor(provider, c, style).write(writer, style);
        }
        if (options != options.MediaBrowserCompatMediaItem) {
            write.write(writer, 354);
            Class<OfflineDataProcessingBase> c = OfflineDataProcessingBase.class;
            OfflineDataProcessingBase processing = options.MediaBrowserCompatMediaItem;
            RuntimeTypeAdapters.adapterFor(provider, c, processing).write(writer, processing);
        }
        if (options != options.MediaDescriptionCompat) {
            write.write(writer, 20);
            Class<ChartHintOptions> c = ChartHintOptions.class;
            ChartHintOptions hint = options.MediaDescriptionCompat;
            RuntimeTypeAdapters.adapterFor(provider, c, hint).write(writer, hint);
        }
        if (options != options.MediaBrowserCompatSearchResultReceiver) {
            write.write(writer, 188);
            Class c = Object[].class;
            Object[] os = options.MediaBrowserCompatSearchResultReceiver;
            RuntimeTypeAdapters.adapterFor(provider, c, os).write(writer, os);
        }
        if (options != options.MediaBrowserCompatItemReceiver) {
            write.write(writer, 262);
            Class<ChartLayoutOptions> c = ChartLayoutOptions.class;
            ChartLayoutOptions layout = options.MediaBrowserCompatItemReceiver;
            RuntimeTypeAdapters.adapterFor(provider, c, layout).write(writer, layout);
        }
        if (options != options.MediaMetadataCompat) {
            write.write(writer, 55);
            Class<ChartDataOptions> c = ChartDataOptions.class;
            ChartDataOptions data = options.MediaMetadataCompat;
            RuntimeTypeAdapters.adapterFor(provider, c, data)
                    .write(writer, data);
        }
        if (options != options.MediaSessionCompatQueueItem) {
            write.write(writer, 30);
            Class<ChartLabelOptions> c = ChartLabelOptions.class;
            ChartLabelOptions label = options.MediaSessionCompatQueueItem;
            RuntimeTypeAdapters.adapterFor(provider, c, label).write(writer, label);
        }
        if (options != options.MediaSessionCompatToken) {
            write.write(writer, 259);
            // The Boolean field bypasses adapter lookup; JsonWriter.value(Boolean) writes JSON
            // null when the Boolean is null, so the name just written always gets a value.
            writer.value(options.MediaSessionCompatToken);
        }
        if (options != options.MediaSessionCompatResultReceiverWrapper) {
            write.write(writer, 79);
            Class<ChartGroupOptions> c = ChartGroupOptions.class;
            ChartGroupOptions group = options.MediaSessionCompatResultReceiverWrapper;
            RuntimeTypeAdapters.adapterFor(provider, c, group)
                    .write(writer, group);
        }
        if (options != options.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
            write.write(writer, 125);
            // Array fields such as ChartGroupOptions[] go through the same lookup with the array
            // class.
            Class c = ChartGroupOptions[].class;
            ChartGroupOptions[] groups = options.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
            RuntimeTypeAdapters.adapterFor(provider, c, groups)
                    .write(writer, groups);
        }
        if (options != options.RatingCompat) {
            write.write(writer, 322);
            Class<ChartItemOptions> c = ChartItemOptions.class;
            ChartItemOptions item = options.RatingCompat;
            RuntimeTypeAdapters.adapterFor(provider, c, item).write(writer, item);
        }
        if (options != options.BackEventCompat) {
            write.write(writer, 17);
            Class c = ChartItemOptions[].class;
            ChartItemOptions[] items = options.BackEventCompat;
            RuntimeTypeAdapters.adapterFor(provider, c, items).write(writer, items);
        }
        // Closes the object opened above; an exception from any nested write propagates and skips
        // this call.
        writer.endObject();
    }

    /**
     * Builds an AAOptions from a JSON object, or returns null for JSON null. Properties may come
     * in any order, and a repeated property overwrites the earlier value because every case
     * assigns its field.
     */
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // skipValue consumes the null token, leaving the reader positioned after this value for
        // the caller.
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        // Starts from a fresh instance, so any property absent from the JSON keeps whatever the
        // no-argument constructor gives it.
        com.github.aachartmodel.aainfographics.aachartcreator.AAOptions options = new com.github.aachartmodel.aainfographics.aachartcreator.AAOptions();
        Gson provider = adapterProvider;
        FieldNameReader read = this.read;
        reader.beginObject();
        while (reader.hasNext()) {
            // readName consumes the property name and yields the index; the value is still
            // pending, which is why peek below sees the value's own token.
            int fieldIndex = read.readName(reader);
            int i;
            // i records whether the pending value is non-null: 1 selects the adapter path, 0 the
            // null-assignment path.
            if (reader.peek() != JsonToken.NULL) {
                i = 1;
            } else {
                i = 0;
            }
            // A null value is set on the field and then consumed after the switch.
            switch (fieldIndex) {
                case 20:
                    // On the non-null path the adapter consumes the whole value, and continue
                    // skips the nextNull after the switch, which would otherwise fail on the next
                    // token.
                    if (i != 0) {
                        options.MediaBrowserCompatCustomActionResultReceiver = (ChartExtraOptions) provider.getAdapter(TypeToken.get(ChartExtraOptions.class))
                                .read(reader);
                        continue;
                    }
                    // Null path: the field is set to null and break falls through to nextNull. For
                    // example, a property whose name maps to 68 with value null sets the
                    // ChartTextOptions field to null, then nextNull consumes the null token.
                    options.MediaBrowserCompatCustomActionResultReceiver = null;
                    break;
                case 62:
                    if (i != 0) {
                        options.RatingCompat = (ChartItemOptions) provider.getAdapter(TypeToken.get(ChartItemOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.RatingCompat = null;
                    break;
                case 66:
                    if (i != 0) {
                        options.MediaBrowserCompatSearchResultReceiver = (Object[]) provider.getAdapter(TypeToken.get(Object[].class))
                                .read(reader);
                        continue;
                    }
                    options.MediaBrowserCompatSearchResultReceiver = null;
                    break;
                case 68:
                    if (i != 0) {
                        options.write = (ChartTextOptions) provider.getAdapter(TypeToken.get(ChartTextOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.write = null;
                    break;
                case 77:
                    if (i != 0) {
                        options.MediaDescriptionCompat = (ChartHintOptions) provider.getAdapter(TypeToken.get(ChartHintOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaDescriptionCompat = null;
                    break;
                case 91:
                    if (i != 0) {
                        options.RemoteActionCompatParcelizer = (ChartStyleOptions) provider.getAdapter(TypeToken.get(ChartStyleOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.RemoteActionCompatParcelizer = null;
                    break;
                case 141:
                    if (i != 0) {
                        options.read = (Object[]) provider.getAdapter(TypeToken.get(Object[].class))
                                .read(reader);
                        continue;
                    }
                    options.read = null;
                    break;
                case 199:
                    if (i != 0) {
                        options.MediaBrowserCompatMediaItem = (OfflineDataProcessingBase) provider.getAdapter(TypeToken.get(OfflineDataProcessingBase.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaBrowserCompatMediaItem = null;
                    break;
                case 209:
                    if (i != 0) {
                        options.MediaBrowserCompatItemReceiver = (ChartLayoutOptions) provider.getAdapter(TypeToken.get(ChartLayoutOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaBrowserCompatItemReceiver = null;
                    break;
                case 218:
                    if (i != 0) {
                        options.BackEventCompat = (ChartItemOptions[]) provider.getAdapter(TypeToken.get(ChartItemOptions[].class))
                                .read(reader);
                        continue;
                    }
                    options.BackEventCompat = null;
                    break;
                case 263:
                    if (i != 0) {
                        options.MediaSessionCompatResultReceiverWrapper = (ChartGroupOptions) provider.getAdapter(TypeToken.get(ChartGroupOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaSessionCompatResultReceiverWrapper = null;
                    break;
                case 265:
                    if (i != 0) {
                        options.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = (ChartGroupOptions[]) provider.getAdapter(TypeToken.get(ChartGroupOptions[].class))
                                .read(reader);
                        continue;
                    }
                    options.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = null;
                    break;
                case 274:
                    if (i != 0) {
                        options.MediaSessionCompatQueueItem = (ChartLabelOptions) provider.getAdapter(TypeToken.get(ChartLabelOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaSessionCompatQueueItem = null;
                    break;
                case 347:
                    if (i != 0) {
                        options.MediaMetadataCompat = (ChartDataOptions) provider.getAdapter(TypeToken.get(ChartDataOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaMetadataCompat = null;
                    break;
                case 359:
                    if (i != 0) {
                        // Unlike write, which emits this Boolean directly, reading goes through
                        // Gson's Boolean adapter.
                        options.MediaSessionCompatToken = (Boolean) provider.getAdapter(TypeToken.get(Boolean.class))
                                .read(reader);
                        continue;
                    }
                    options.MediaSessionCompatToken = null;
                    break;
                case 364:
                    if (i != 0) {
                        options.IconCompatParcelizer = (ChartBaseOptions) provider.getAdapter(TypeToken.get(ChartBaseOptions.class))
                                .read(reader);
                        continue;
                    }
                    options.IconCompatParcelizer = null;
                    break;
                // An unknown index skips the value whatever its shape, and continue bypasses
                // nextNull because skipValue has already consumed it.
                default:
                    reader.skipValue();
                    continue;
            }
            // Reached only from a null-path break; consumes the JSON null that peek reported.
            reader.nextNull();
        }
        // hasNext turns false at the closing brace, and endObject consumes it so the reader is
        // left just after this object.
        reader.endObject();
        return options;
    }
}
