/*
 * Converts AASeriesElement objects to and from JSON objects as a Gson TypeAdapter, addressing each
 * property by an integer index instead of a literal key. Writing emits one name and value per
 * property through FieldNameWriter, and hands numbers, nested objects and loosely typed values to
 * adapters obtained via RuntimeTypeAdapters from the shared Gson instance. Reading builds a fresh
 * element, turns each incoming key into an index through FieldNameReader and dispatches on it in a
 * switch, taking adapters for non-string values from the same Gson instance. The Gson instance and
 * both name helpers are set once at construction and used by every call. The number written for a
 * property differs from the case label that reads it back, so each side relies on its own helper's
 * numbering.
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
 * Keeps no state between calls beyond the three collaborators fixed in the constructor. Each write
 * produces one JSON object and each read consumes one.
 */
public final class MarkupLocationRepository extends TypeAdapter implements GeneratedAdapter {
    /**
     * Source of adapters for every typed property: read asks it directly with TypeToken.get, and
     * write passes it to RuntimeTypeAdapters together with the declared class and the value.
     */
    private Gson adapterFactory;
    /**
     * Turns the current JSON key into the integer that read switches on. An integer with no
     * matching case sends the value to skipValue.
     */
    private FieldNameReader tagReader;
    /**
     * Writes a property name for an integer index. The integers it receives are the ones passed in
     * write, which are not the case labels read uses for the same fields.
     */
    private FieldNameWriter tagWriter;

    /**
     * Stores the three arguments as given, with no null check. A null argument only shows up as a
     * failure when read or write first uses it.
     */
    public MarkupLocationRepository(Gson registry, FieldNameReader reader, FieldNameWriter writer) {
        this.adapterFactory = registry;
        this.tagReader = reader;
        this.tagWriter = writer;
    }

    /**
     * Serializes one element as a single JSON object. Properties go out in a fixed order that does
     * not follow their index values, and each one is a name from the writer followed by its value.
     */
    @Override
    public final void write(JsonWriter rangeSlider, Object object) throws IOException {
        // A null element becomes a bare JSON null rather than an empty object, and nothing else is
        // written for it.
        if (object == null) {
            rangeSlider.nullValue();
            return;
        }
        // Any non-null argument of another type fails here with ClassCastException. Because
        // beginObject comes later, the writer has received no output for this call when that
        // happens.
        com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement element = (com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement) object;
        Gson registry = this.adapterFactory;
        FieldNameWriter writer = this.tagWriter;
        // Everything below lands between this call and endObject. If any property adapter throws,
        // the writer is left partway through the object.
        rangeSlider.beginObject();
        // Each property is preceded by its field name, written through the name writer by index.
        if (element != element.RemoteActionCompatParcelizer) {
            // JsonWriter.value with a Boolean writes the literal true or false, or a JSON null
            // when the field is null. No adapter is involved for boolean properties.
            writer.writeName(rangeSlider, 362);
            rangeSlider.value(element.RemoteActionCompatParcelizer);
        }
        String primaryKey = element.MediaBrowserCompatCustomActionResultReceiver;
        // This string property has no guard, so its name appears in every output object. A null
        // string passed to value is treated by JsonWriter as a null value. Example: this field
        // goes out under index 232, but read assigns it in case 125, and case 232 there fills a
        // different field.
        writer.writeName(rangeSlider, 232);
        rangeSlider.value(element.MediaBrowserCompatCustomActionResultReceiver);
        if (element != element.write) {
            writer.writeName(rangeSlider, 39);
            Class<Number> cls = Number.class;
            Number number = element.write;
            // Delegates to an adapter obtained via RuntimeTypeAdapters from the Gson instance, the
            // declared class and the current value. The same three-argument call handles every
            // property below that is neither a string nor a boolean.
            RuntimeTypeAdapters.adapterFor(registry, cls, number).write(rangeSlider, number);
        }
        if (element != element.read) {
            writer.writeName(rangeSlider, 272);
            Class<Object> cls = Object.class;
            Object backgroundUrl = element.read;
            // For Object-typed properties the declared class gives no hint about the JSON shape.
            // The value passed alongside it is the only other type information the lookup
            // receives.
            RuntimeTypeAdapters.adapterFor(registry, cls, backgroundUrl).write(rangeSlider, backgroundUrl);
        }
        if (element != element.IconCompatParcelizer) {
            writer.writeName(rangeSlider, 138);
            Class<Object> cls = Object.class;
            Object value = element.IconCompatParcelizer;
            RuntimeTypeAdapters.adapterFor(registry, cls, value).write(rangeSlider, value);
        }
        if (element != element.MediaMetadataCompat) {
            writer.writeName(rangeSlider, 126);
            Class<Object> cls = Object.class;
            Object value = element.MediaMetadataCompat;
            // Same Object-typed pattern. The JSON written depends entirely on the adapter returned
            // for this value.
            RuntimeTypeAdapters.adapterFor(registry, cls, value).write(rangeSlider, value);
        }
        if (element != element.MediaBrowserCompatMediaItem) {
            writer.writeName(rangeSlider, 93);
            Class<Object> cls = Object.class;
            Object data = element.MediaBrowserCompatMediaItem;
            RuntimeTypeAdapters.adapterFor(registry, cls, data).write(rangeSlider, data);
        }
        if (element != element.MediaDescriptionCompat) {
            writer.writeName(rangeSlider, 323);
            Class<Number> cls = Number.class;
            Number connectState = element.MediaDescriptionCompat;
            // Number-typed property, written through the looked-up adapter rather than
            // JsonWriter.value, so the adapter decides how the number is formatted.
            RuntimeTypeAdapters.adapterFor(registry, cls, connectState).write(rangeSlider, connectState);
        }
        if (element != element.MediaBrowserCompatItemReceiver) {
            writer.writeName(rangeSlider, 32);
            Class<Object> cls = Object.class;
            Object backButton = element.MediaBrowserCompatItemReceiver;
            RuntimeTypeAdapters.adapterFor(registry, cls, backButton).write(rangeSlider, backButton);
        }
        if (element != element.MediaBrowserCompatSearchResultReceiver) {
            writer.writeName(rangeSlider, 207);
            // Another boolean written directly. A null Boolean produces a JSON null under the name
            // just written.
            rangeSlider.value(element.MediaBrowserCompatSearchResultReceiver);
        }
        if (element != element.MediaSessionCompatQueueItem) {
            writer.writeName(rangeSlider, 264);
            rangeSlider.value(element.MediaSessionCompatQueueItem);
        }
        String zIndex = element.MediaSessionCompatResultReceiverWrapper;
        writer.writeName(rangeSlider, 183);
        // Unconditional string property. It is written under 183, and read restores it in case
        // 232.
        rangeSlider.value(element.MediaSessionCompatResultReceiverWrapper);
        if (element != element.MediaSessionCompatToken) {
            writer.writeName(rangeSlider, 230);
            // A raw Class carries the Object[] array type so it can be passed together with an
            // Object[] value. The adapter returned decides how each element is written.
            Class cls = Object[].class;
            Object[] xAxisLabelsEnabled = element.MediaSessionCompatToken;
            RuntimeTypeAdapters.adapterFor(registry, cls, xAxisLabelsEnabled).write(rangeSlider, xAxisLabelsEnabled);
        }
        if (element != element.RatingCompat) {
            writer.writeName(rangeSlider, 199);
            Class<SeriesSettings> cls = SeriesSettings.class;
            SeriesSettings horizontalCoordinate = element.RatingCompat;
            // The nested SeriesSettings value is written by whatever adapter the lookup returns,
            // so its layout is set outside this method.
            RuntimeTypeAdapters.adapterFor(registry, cls, horizontalCoordinate).write(rangeSlider, horizontalCoordinate);
        }
        if (element != element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
            writer.writeName(rangeSlider, 326);
            rangeSlider.value(element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        }
        if (element != element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI) {
            writer.writeName(rangeSlider, 61);
            Class<Object> cls = Object.class;
            Object startAngle = element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI;
            RuntimeTypeAdapters.adapterFor(registry, cls, startAngle).write(rangeSlider, startAngle);
        }
        if (element != element.ParcelableVolumeInfo) {
            writer.writeName(rangeSlider, 70);
            Class<Float> cls = Float.class;
            Float xAxisTitle = element.ParcelableVolumeInfo;
            // A Float property is passed with its own class rather than Number, so the lookup gets
            // Float.class as the declared type.
            RuntimeTypeAdapters.adapterFor(registry, cls, xAxisTitle).write(rangeSlider, xAxisTitle);
        }
        String yAxisWrappingEnabled = element.PlaybackStateCompat;
        writer.writeName(rangeSlider, 317);
        // Unconditional string property, read back in case 202.
        rangeSlider.value(element.PlaybackStateCompat);
        if (element != element.PlaybackStateCompatCustomAction) {
            writer.writeName(rangeSlider, 34);
            Class<Object> cls = Object.class;
            Object visible = element.PlaybackStateCompatCustomAction;
            RuntimeTypeAdapters.adapterFor(registry, cls, visible).write(rangeSlider, visible);
        }
        if (element != element.BackEventCompat) {
            writer.writeName(rangeSlider, 57);
            Class<Number> cls = Number.class;
            Number lineColor = element.BackEventCompat;
            RuntimeTypeAdapters.adapterFor(registry, cls, lineColor).write(rangeSlider, lineColor);
        }
        if (element != element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) {
            writer.writeName(rangeSlider, 352);
            Class<SeriesAppearance> cls = SeriesAppearance.class;
            SeriesAppearance shadow = element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
            // Nested SeriesAppearance value, written by the adapter returned for its class and
            // value.
            RuntimeTypeAdapters.adapterFor(registry, cls, shadow).write(rangeSlider, shadow);
        }
        String backgroundColor = element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs;
        writer.writeName(rangeSlider, 303);
        // Two consecutive unconditional strings, read back in cases 102 and 229. A null in either
        // still produces a name and a null.
        rangeSlider.value(element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs);
        String scrollable = element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8;
        writer.writeName(rangeSlider, 333);
        rangeSlider.value(element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8);
        if (element != element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0) {
            writer.writeName(rangeSlider, 185);
            Class<Object> cls = Object.class;
            Object selected = element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0;
            RuntimeTypeAdapters.adapterFor(registry, cls, selected).write(rangeSlider, selected);
        }
        if (element != element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE) {
            writer.writeName(rangeSlider, 78);
            rangeSlider.value(element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE);
        }
        if (element != element.accessaddObserverForBackInvoker) {
            writer.writeName(rangeSlider, 132);
            Class<MaterialCategoryRepository> cls = MaterialCategoryRepository.class;
            MaterialCategoryRepository disabled = element.accessaddObserverForBackInvoker;
            // Nested MaterialCategoryRepository value, serialized by its own adapter. Read
            // restores it with the adapter for the same class in case 324.
            RuntimeTypeAdapters.adapterFor(registry, cls, disabled).write(rangeSlider, disabled);
        }
        if (element != element._init_lambda2) {
            writer.writeName(rangeSlider, 27);
            // Direct boolean write, read back through Gson's Boolean adapter in case 242.
            rangeSlider.value(element._init_lambda2);
        }
        if (element != element._init_lambda5) {
            writer.writeName(rangeSlider, 348);
            Class<Object> cls = Object.class;
            Object primary = element._init_lambda5;
            RuntimeTypeAdapters.adapterFor(registry, cls, primary).write(rangeSlider, primary);
        }
        String secondary = element._init_lambda4;
        writer.writeName(rangeSlider, 82);
        // Unconditional string property, read back in case 300.
        rangeSlider.value(element._init_lambda4);
        if (element != element._init_lambda3) {
            writer.writeName(rangeSlider, 59);
            Class<Object> cls = Object.class;
            Object backInvoker = element._init_lambda3;
            RuntimeTypeAdapters.adapterFor(registry, cls, backInvoker).write(rangeSlider, backInvoker);
        }
        if (element != element.addObserverForBackInvoker) {
            writer.writeName(rangeSlider, 66);
            Class<Object> cls = Object.class;
            Object sdfImg = element.addObserverForBackInvoker;
            RuntimeTypeAdapters.adapterFor(registry, cls, sdfImg).write(rangeSlider, sdfImg);
        }
        if (element != element.accessensureViewModelStore) {
            writer.writeName(rangeSlider, 99);
            Class<Number> cls = Number.class;
            Number size = element.accessensureViewModelStore;
            RuntimeTypeAdapters.adapterFor(registry, cls, size).write(rangeSlider, size);
        }
        if (element != element.addObserverForBackInvokerlambda7) {
            writer.writeName(rangeSlider, 30);
            Class<SeriesExtras> cls = SeriesExtras.class;
            SeriesExtras legendLinkFrameColor = element.addObserverForBackInvokerlambda7;
            // Nested SeriesExtras value. Read restores it in case 274 with the adapter for the
            // same class.
            RuntimeTypeAdapters.adapterFor(registry, cls, legendLinkFrameColor).write(rangeSlider, legendLinkFrameColor);
        }
        String nameTextColor = element.accessgetReportFullyDrawnExecutorp;
        writer.writeName(rangeSlider, 253);
        rangeSlider.value(element.accessgetReportFullyDrawnExecutorp);
        if (element != element.accessonBackPresseds1027565324) {
            writer.writeName(rangeSlider, 322);
            Class<Integer> cls = Integer.class;
            Integer allowAnimationNewPoint = element.accessonBackPresseds1027565324;
            // Integer properties pass Integer.class, matching the Integer adapter read uses in
            // cases 62 and 257.
            RuntimeTypeAdapters.adapterFor(registry, cls, allowAnimationNewPoint).write(rangeSlider, allowAnimationNewPoint);
        }
        if (element != element.getOnBackPressedDispatcherannotations) {
            writer.writeName(rangeSlider, 1);
            Class<Integer> cls = Integer.class;
            Integer pointStart = element.getOnBackPressedDispatcherannotations;
            RuntimeTypeAdapters.adapterFor(registry, cls, pointStart).write(rangeSlider, pointStart);
        }
        String opacity = element.menuHostHelperlambda0;
        writer.writeName(rangeSlider, 163);
        // Unconditional string property, read back in case 223.
        rangeSlider.value(element.menuHostHelperlambda0);
        if (element != element.getSavedStateRegistryControllerannotations) {
            writer.writeName(rangeSlider, 341);
            Class cls = SeriesEntry[].class;
            SeriesEntry[] lineDashStyle = element.getSavedStateRegistryControllerannotations;
            // Last property written. A raw Class again carries the SeriesEntry[] array type, and
            // case 79 in read restores it.
            RuntimeTypeAdapters.adapterFor(registry, cls, lineDashStyle).write(rangeSlider, lineDashStyle);
        }
        // Closes the object opened by beginObject. It is reached only if every property above
        // wrote without throwing.
        rangeSlider.endObject();
    }

    /**
     * Rebuilds an element from one JSON object, or returns null for a JSON null. Each recognised
     * key overwrites one field, and every other key's value is skipped.
     */
    @Override
    public final Object read(JsonReader direction) throws IOException {
        // A top-level null is consumed, so the reader moves past it, and the result is null. A
        // null produced by write therefore reads back as null.
        if (direction.peek() == JsonToken.NULL) {
            direction.skipValue();
            return null;
        }
        // Starts from a freshly constructed element, so any key absent from the input keeps the
        // value AASeriesElement's no-argument constructor gives it.
        com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement element = new com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement();
        Gson registry = this.adapterFactory;
        FieldNameReader reader = this.tagReader;
        direction.beginObject();
        // Runs once per key in the object. When a key appears twice, the later value overwrites
        // the earlier one, because each case simply assigns.
        while (direction.hasNext()) {
            // The reader turns the current key into an index. Any index without a case below
            // reaches the default branch.
            int index = reader.readName(direction);
            // Peeked before the switch so each case can tell a JSON null from a real value without
            // consuming anything.
            boolean hasValue = direction.peek() != JsonToken.NULL;
            // A present value is read and the loop continues; a null value falls through to consume it.
            switch (index) {
                case 15:
                    if (hasValue) {
                        // Object-typed fields use Gson's adapter for Object, which builds maps
                        // from JSON objects, lists from arrays, and plain strings, numbers or
                        // booleans from scalars.
                        element.IconCompatParcelizer = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        // continue skips nextNull at the bottom of the loop, which must run only
                        // when the current token is still a null.
                        continue;
                    }
                    // A JSON null clears the field explicitly, replacing any constructor default.
                    // break then leads to nextNull, which consumes the null token.
                    element.IconCompatParcelizer = null;
                    break;
                case 44:
                    if (hasValue) {
                        // Boolean fields go through Gson's Boolean adapter, and the cast narrows
                        // its result to the field type.
                        element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = null;
                    break;
                case 62:
                    if (hasValue) {
                        element.accessonBackPresseds1027565324 = (Integer) registry.getAdapter(TypeToken.get(Integer.class))
                                .read(direction);
                        continue;
                    }
                    element.accessonBackPresseds1027565324 = null;
                    break;
                case 75:
                    if (hasValue) {
                        element.accessensureViewModelStore = (Number) registry.getAdapter(TypeToken.get(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.accessensureViewModelStore = null;
                    break;
                case 79:
                    if (hasValue) {
                        // Array field read with Gson's adapter for SeriesEntry[], which expects a
                        // JSON array and builds each element with the adapter for SeriesEntry.
                        element.getSavedStateRegistryControllerannotations = (SeriesEntry[]) registry.getAdapter(TypeToken.get(SeriesEntry[].class))
                                .read(direction);
                        continue;
                    }
                    element.getSavedStateRegistryControllerannotations = null;
                    break;
                case 80:
                    if (hasValue) {
                        element.read = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.read = null;
                    break;
                case 100:
                    if (hasValue) {
                        element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 = null;
                    break;
                case 102:
                    if (hasValue) {
                        // String fields accept a boolean token as text, so true becomes "true".
                        // Any other token goes to nextString, which returns numbers as their text,
                        // for example 5 becomes "5", and throws on an object or an array.
                        element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = null;
                    break;
                case 118:
                    if (hasValue) {
                        element.addObserverForBackInvoker = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.addObserverForBackInvoker = null;
                    break;
                case 119:
                    if (hasValue) {
                        element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = null;
                    break;
                case 125:
                    if (hasValue) {
                        // Case 125 fills the field that write emits under index 232, a worked
                        // instance of the two helpers using different numbers.
                        element.MediaBrowserCompatCustomActionResultReceiver = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.MediaBrowserCompatCustomActionResultReceiver = null;
                    break;
                case 165:
                    if (hasValue) {
                        element.PlaybackStateCompatCustomAction = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.PlaybackStateCompatCustomAction = null;
                    break;
                case 177:
                    if (hasValue) {
                        element._init_lambda3 = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda3 = null;
                    break;
                case 180:
                    if (hasValue) {
                        // Gson's Object[] adapter reads a JSON array and builds each element with
                        // the Object adapter, so nested objects become maps.
                        element.MediaSessionCompatToken = (Object[]) registry.getAdapter(TypeToken.get(Object[].class))
                                .read(direction);
                        continue;
                    }
                    element.MediaSessionCompatToken = null;
                    break;
                case 191:
                    if (hasValue) {
                        element.MediaBrowserCompatMediaItem = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatMediaItem = null;
                    break;
                case 202:
                    if (hasValue) {
                        // Same string coercion as the other string cases. This field is emitted by
                        // write under 317.
                        element.PlaybackStateCompat = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.PlaybackStateCompat = null;
                    break;
                case 203:
                    if (hasValue) {
                        element.write = (Number) registry.getAdapter(TypeToken.get(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.write = null;
                    break;
                case 210:
                    if (hasValue) {
                        // Nested SeriesAppearance read with the adapter for its class, mirroring
                        // the write of the same field under 352.
                        element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = (SeriesAppearance) registry.getAdapter(TypeToken.get(SeriesAppearance.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = null;
                    break;
                case 211:
                    if (hasValue) {
                        element.RemoteActionCompatParcelizer = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.RemoteActionCompatParcelizer = null;
                    break;
                case 223:
                    if (hasValue) {
                        element.menuHostHelperlambda0 = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.menuHostHelperlambda0 = null;
                    break;
                case 229:
                    if (hasValue) {
                        element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 = null;
                    break;
                case 232:
                    if (hasValue) {
                        // Case 232 fills the field write emits under 183. The number 232 therefore
                        // names different properties on the write and read sides.
                        element.MediaSessionCompatResultReceiverWrapper = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.MediaSessionCompatResultReceiverWrapper = null;
                    break;
                case 236:
                    if (hasValue) {
                        element.MediaBrowserCompatItemReceiver = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatItemReceiver = null;
                    break;
                case 242:
                    if (hasValue) {
                        element._init_lambda2 = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda2 = null;
                    break;
                case 256:
                    if (hasValue) {
                        element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = null;
                    break;
                case 257:
                    if (hasValue) {
                        // Integer field. Gson's Integer adapter accepts a JSON number or a numeric
                        // string and throws on a value that does not fit an int.
                        element.getOnBackPressedDispatcherannotations = (Integer) registry.getAdapter(TypeToken.get(Integer.class))
                                .read(direction);
                        continue;
                    }
                    element.getOnBackPressedDispatcherannotations = null;
                    break;
                case 269:
                    if (hasValue) {
                        element.MediaSessionCompatQueueItem = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaSessionCompatQueueItem = null;
                    break;
                case 271:
                    if (hasValue) {
                        element.RatingCompat = (SeriesSettings) registry.getAdapter(TypeToken.get(SeriesSettings.class))
                                .read(direction);
                        continue;
                    }
                    element.RatingCompat = null;
                    break;
                case 274:
                    if (hasValue) {
                        element.addObserverForBackInvokerlambda7 = (SeriesExtras) registry.getAdapter(TypeToken.get(SeriesExtras.class))
                                .read(direction);
                        continue;
                    }
                    element.addObserverForBackInvokerlambda7 = null;
                    break;
                case 283:
                    if (hasValue) {
                        element.MediaDescriptionCompat = (Number) registry.getAdapter(TypeToken.get(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaDescriptionCompat = null;
                    break;
                case 288:
                    if (hasValue) {
                        // Float field read with the Float adapter, matching the Float.class write
                        // uses under index 70.
                        element.ParcelableVolumeInfo = (Float) registry.getAdapter(TypeToken.get(Float.class))
                                .read(direction);
                        continue;
                    }
                    element.ParcelableVolumeInfo = null;
                    break;
                case 289:
                    if (hasValue) {
                        element.accessgetReportFullyDrawnExecutorp = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.accessgetReportFullyDrawnExecutorp = null;
                    break;
                case 300:
                    if (hasValue) {
                        // String field emitted by write under 82. It gets the same boolean-to-text
                        // coercion as the other string cases.
                        element._init_lambda4 = direction.peek() != JsonToken.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element._init_lambda4 = null;
                    break;
                case 312:
                    if (hasValue) {
                        element._init_lambda5 = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda5 = null;
                    break;
                case 324:
                    if (hasValue) {
                        // Nested MaterialCategoryRepository read with its class's adapter. A
                        // failure inside that adapter aborts the whole read.
                        element.accessaddObserverForBackInvoker = (MaterialCategoryRepository) registry.getAdapter(TypeToken.get(MaterialCategoryRepository.class))
                                .read(direction);
                        continue;
                    }
                    element.accessaddObserverForBackInvoker = null;
                    break;
                case 346:
                    if (hasValue) {
                        element.BackEventCompat = (Number) registry.getAdapter(TypeToken.get(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.BackEventCompat = null;
                    break;
                case 350:
                    if (hasValue) {
                        element.MediaMetadataCompat = registry.getAdapter(TypeToken.get(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaMetadataCompat = null;
                    break;
                case 357:
                    if (hasValue) {
                        // Last recognised case, restoring the boolean write emits under 207.
                        element.MediaBrowserCompatSearchResultReceiver = (Boolean) registry.getAdapter(TypeToken.get(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatSearchResultReceiver = null;
                    break;
                // skipValue consumes the whole value, including a nested object, an array or a
                // null, so no nextNull is needed on this path.
                default:
                    // Unknown fields are skipped.
                    direction.skipValue();
                    continue;
            }
            // Reached only through break, that is, after a recognised field whose value is a JSON
            // null. Without this call, the reader would still be on that null when the next
            // hasNext and readName run.
            direction.nextNull();
        }
        // Closes the object once hasNext reports no further keys, which leaves the reader
        // positioned after this value for the caller.
        direction.endObject();
        // Only the fields named in the input differ from a freshly constructed element.
        return element;
    }
}
