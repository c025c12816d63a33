package o;

import java.io.IOException;

/**
 * Converts the chart series element to and from the stream types used here. Writing emits one
 * object in which each name index comes before its value. Reading turns each incoming name into an
 * index and fills the matching field. The number given to the name writer and the number matched
 * after the name reader differ for the same field: RemoteActionCompatParcelizer is written as 362
 * and matched as 211. A change to a field must therefore keep both numbers in step with their own
 * tables.
 */
public final class MarkupLocationRepository extends ValueAdapter implements GeneratedAdapter {
    private AdapterRegistry adapterFactory;
    private FieldIndexReader tagReader;
    private FieldNameWriter tagWriter;

    /**
     * The registry is used in both directions, the reader only in read, and the writer only in
     * write.
     */
    public MarkupLocationRepository(AdapterRegistry registry, FieldIndexReader reader, FieldNameWriter writer) {
        this.adapterFactory = registry;
        this.tagReader = reader;
        this.tagWriter = writer;
    }

    /**
     * A null input produces a single no-argument write and begins no object. Any other input must
     * be the series element class, or the cast throws ClassCastException before anything is
     * written. Properties are emitted in the order of the statements below, so reordering them
     * reorders the output.
     */
    @Override
    public final void write(RangeSlider rangeSlider, Object object) throws IOException {
        if (object == null) {
            rangeSlider.write();
            return;
        }
        com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement element = (com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement) object;
        AdapterRegistry registry = this.adapterFactory;
        FieldNameWriter writer = this.tagWriter;
        // Every property is emitted between this call and endObject at the end. If a nested
        // adapter throws, the exception propagates and endObject is not reached.
        rangeSlider.beginObject();
        // Each property is preceded by its field name, written through the name writer by index.
        if (element != element.RemoteActionCompatParcelizer) {
            writer.write(rangeSlider, 362);
            rangeSlider.writeBoolean(element.RemoteActionCompatParcelizer);
        }
        String primaryKey = element.MediaBrowserCompatCustomActionResultReceiver;
        // String-typed properties have no guard around them, so their name index is always
        // emitted, whatever the field holds.
        writer.write(rangeSlider, 232);
        rangeSlider.write(element.MediaBrowserCompatCustomActionResultReceiver);
        if (element != element.write) {
            writer.write(rangeSlider, 39);
            Class<Number> cls = Number.class;
            Number number = element.write;
            // The lookup is given both the declared class and the current value before the
            // returned adapter writes that value.
            AdapterLookup.write(registry, cls, number).write(rangeSlider, number);
        }
        if (element != element.read) {
            writer.write(rangeSlider, 272);
            Class<Object> cls = Object.class;
            Object backgroundUrl = element.read;
            AdapterLookup.write(registry, cls, backgroundUrl).write(rangeSlider, backgroundUrl);
        }
        if (element != element.IconCompatParcelizer) {
            writer.write(rangeSlider, 138);
            Class<Object> cls = Object.class;
            Object value = element.IconCompatParcelizer;
            AdapterLookup.write(registry, cls, value).write(rangeSlider, value);
        }
        if (element != element.MediaMetadataCompat) {
            writer.write(rangeSlider, 126);
            Class<Object> cls = Object.class;
            Object value = element.MediaMetadataCompat;
            AdapterLookup.write(registry, cls, value).write(rangeSlider, value);
        }
        if (element != element.MediaBrowserCompatMediaItem) {
            writer.write(rangeSlider, 93);
            Class<Object> cls = Object.class;
            Object data = element.MediaBrowserCompatMediaItem;
            AdapterLookup.write(registry, cls, data).write(rangeSlider, data);
        }
        if (element != element.MediaDescriptionCompat) {
            writer.write(rangeSlider, 323);
            Class<Number> cls = Number.class;
            Number connectState = element.MediaDescriptionCompat;
            AdapterLookup.write(registry, cls, connectState).write(rangeSlider, connectState);
        }
        if (element != element.MediaBrowserCompatItemReceiver) {
            writer.write(rangeSlider, 32);
            Class<Object> cls = Object.class;
            Object backButton = element.MediaBrowserCompatItemReceiver;
            AdapterLookup.write(registry, cls, backButton).write(rangeSlider, backButton);
        }
        if (element != element.MediaBrowserCompatSearchResultReceiver) {
            writer.write(rangeSlider, 207);
            rangeSlider.writeBoolean(element.MediaBrowserCompatSearchResultReceiver);
        }
        if (element != element.MediaSessionCompatQueueItem) {
            writer.write(rangeSlider, 264);
            rangeSlider.writeBoolean(element.MediaSessionCompatQueueItem);
        }
        String zIndex = element.MediaSessionCompatResultReceiverWrapper;
        writer.write(rangeSlider, 183);
        rangeSlider.write(element.MediaSessionCompatResultReceiverWrapper);
        if (element != element.MediaSessionCompatToken) {
            writer.write(rangeSlider, 230);
            Class cls = Object[].class;
            Object[] xAxisLabelsEnabled = element.MediaSessionCompatToken;
            AdapterLookup.write(registry, cls, xAxisLabelsEnabled).write(rangeSlider, xAxisLabelsEnabled);
        }
        if (element != element.RatingCompat) {
            writer.write(rangeSlider, 199);
            Class<SeriesSettings> cls = SeriesSettings.class;
            SeriesSettings horizontalCoordinate = element.RatingCompat;
            AdapterLookup.write(registry, cls, horizontalCoordinate).write(rangeSlider, horizontalCoordinate);
        }
        if (element != element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver) {
            writer.write(rangeSlider, 326);
            rangeSlider.writeBoolean(element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver);
        }
        if (element != element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI) {
            writer.write(rangeSlider, 61);
            Class<Object> cls = Object.class;
            Object startAngle = element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI;
            AdapterLookup.write(registry, cls, startAngle).write(rangeSlider, startAngle);
        }
        if (element != element.ParcelableVolumeInfo) {
            writer.write(rangeSlider, 70);
            Class<Float> cls = Float.class;
            Float xAxisTitle = element.ParcelableVolumeInfo;
            AdapterLookup.write(registry, cls, xAxisTitle).write(rangeSlider, xAxisTitle);
        }
        String yAxisWrappingEnabled = element.PlaybackStateCompat;
        writer.write(rangeSlider, 317);
        rangeSlider.write(element.PlaybackStateCompat);
        if (element != element.PlaybackStateCompatCustomAction) {
            writer.write(rangeSlider, 34);
            Class<Object> cls = Object.class;
            Object visible = element.PlaybackStateCompatCustomAction;
            AdapterLookup.write(registry, cls, visible).write(rangeSlider, visible);
        }
        if (element != element.BackEventCompat) {
            writer.write(rangeSlider, 57);
            Class<Number> cls = Number.class;
            Number lineColor = element.BackEventCompat;
            AdapterLookup.write(registry, cls, lineColor).write(rangeSlider, lineColor);
        }
        if (element != element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI) {
            writer.write(rangeSlider, 352);
            Class<SeriesAppearance> cls = SeriesAppearance.class;
            SeriesAppearance shadow = element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI;
            AdapterLookup.write(registry, cls, shadow).write(rangeSlider, shadow);
        }
        String backgroundColor = element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs;
        writer.write(rangeSlider, 303);
        rangeSlider.write(element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs);
        String scrollable = element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8;
        writer.write(rangeSlider, 333);
        rangeSlider.write(element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8);
        if (element != element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0) {
            writer.write(rangeSlider, 185);
            Class<Object> cls = Object.class;
            Object selected = element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0;
            AdapterLookup.write(registry, cls, selected).write(rangeSlider, selected);
        }
        if (element != element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE) {
            writer.write(rangeSlider, 78);
            rangeSlider.writeBoolean(element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE);
        }
        if (element != element.accessaddObserverForBackInvoker) {
            writer.write(rangeSlider, 132);
            Class<MaterialCategoryRepository> cls = MaterialCategoryRepository.class;
            MaterialCategoryRepository disabled = element.accessaddObserverForBackInvoker;
            AdapterLookup.write(registry, cls, disabled).write(rangeSlider, disabled);
        }
        if (element != element._init_lambda2) {
            writer.write(rangeSlider, 27);
            rangeSlider.writeBoolean(element._init_lambda2);
        }
        if (element != element._init_lambda5) {
            writer.write(rangeSlider, 348);
            Class<Object> cls = Object.class;
            Object primary = element._init_lambda5;
            AdapterLookup.write(registry, cls, primary).write(rangeSlider, primary);
        }
        String secondary = element._init_lambda4;
        writer.write(rangeSlider, 82);
        rangeSlider.write(element._init_lambda4);
        if (element != element._init_lambda3) {
            writer.write(rangeSlider, 59);
            Class<Object> cls = Object.class;
            Object backInvoker = element._init_lambda3;
            AdapterLookup.write(registry, cls, backInvoker).write(rangeSlider, backInvoker);
        }
        if (element != element.addObserverForBackInvoker) {
            writer.write(rangeSlider, 66);
            Class<Object> cls = Object.class;
            Object sdfImg = element.addObserverForBackInvoker;
            AdapterLookup.write(registry, cls, sdfImg).write(rangeSlider, sdfImg);
        }
        if (element != element.accessensureViewModelStore) {
            writer.write(rangeSlider, 99);
            Class<Number> cls = Number.class;
            Number size = element.accessensureViewModelStore;
            AdapterLookup.write(registry, cls, size).write(rangeSlider, size);
        }
        if (element != element.addObserverForBackInvokerlambda7) {
            writer.write(rangeSlider, 30);
            Class<SeriesExtras> cls = SeriesExtras.class;
            SeriesExtras legendLinkFrameColor = element.addObserverForBackInvokerlambda7;
            AdapterLookup.write(registry, cls, legendLinkFrameColor).write(rangeSlider, legendLinkFrameColor);
        }
        String nameTextColor = element.accessgetReportFullyDrawnExecutorp;
        writer.write(rangeSlider, 253);
        rangeSlider.write(element.accessgetReportFullyDrawnExecutorp);
        if (element != element.accessonBackPresseds1027565324) {
            writer.write(rangeSlider, 322);
            Class<Integer> cls = Integer.class;
            Integer allowAnimationNewPoint = element.accessonBackPresseds1027565324;
            AdapterLookup.write(registry, cls, allowAnimationNewPoint).write(rangeSlider, allowAnimationNewPoint);
        }
        if (element != element.getOnBackPressedDispatcherannotations) {
            writer.write(rangeSlider, 1);
            Class<Integer> cls = Integer.class;
            Integer pointStart = element.getOnBackPressedDispatcherannotations;
            AdapterLookup.write(registry, cls, pointStart).write(rangeSlider, pointStart);
        }
        String opacity = element.menuHostHelperlambda0;
        writer.write(rangeSlider, 163);
        rangeSlider.write(element.menuHostHelperlambda0);
        if (element != element.getSavedStateRegistryControllerannotations) {
            writer.write(rangeSlider, 341);
            Class cls = SeriesEntry[].class;
            SeriesEntry[] lineDashStyle = element.getSavedStateRegistryControllerannotations;
            AdapterLookup.write(registry, cls, lineDashStyle).write(rangeSlider, lineDashStyle);
        }
        // Closes the object begun above. It runs only if every property write returned normally.
        rangeSlider.endObject();
    }

    /**
     * A null token in place of the whole object is consumed and null is returned, so callers must
     * handle a null result.
     */
    @Override
    public final Object read(BaseSliderFullCornerDirection direction) {
        if (direction.peek() == LabelFormatter.NULL) {
            direction.skipValue();
            return null;
        }
        // Starts from a fresh instance. Any field whose name never appears keeps whatever the
        // no-argument constructor gave it.
        com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement element = new com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement();
        AdapterRegistry registry = this.adapterFactory;
        FieldIndexReader reader = this.tagReader;
        direction.beginObject();
        // Entries may arrive in any order. A name that appears twice overwrites the earlier value,
        // because each case assigns its field unconditionally.
        while (direction.hasNext()) {
            // Only the name is consumed here. The value token is still pending, so the peek below
            // inspects the value, not the name.
            int index = reader.write(direction);
            // Taken once, before the switch. The string cases peek again to tell a boolean token
            // apart from other kinds.
            boolean hasValue = direction.peek() != LabelFormatter.NULL;
            // A present value is read and the loop continues; a null value falls through to consume it.
            switch (index) {
                case 15:
                    if (hasValue) {
                        // Non-null values go through the registry's adapter for the field's
                        // declared class. continue skips the nextNull after the switch, which
                        // would otherwise run against a token that has already been read.
                        element.IconCompatParcelizer = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    // An explicit null clears the field even if the constructor had set a value.
                    // break then leads to nextNull, which consumes the still-pending null token.
                    element.IconCompatParcelizer = null;
                    break;
                case 44:
                    if (hasValue) {
                        // The adapter's result is cast to the field type, so an adapter that
                        // returns another type throws ClassCastException here.
                        element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambda7aKmqYuIF_m7fi95T1aOJxSNE = null;
                    break;
                case 62:
                    if (hasValue) {
                        element.accessonBackPresseds1027565324 = (Integer) registry.getAdapter(BaseSliderAccessibilityHelper.write(Integer.class))
                                .read(direction);
                        continue;
                    }
                    element.accessonBackPresseds1027565324 = null;
                    break;
                case 75:
                    if (hasValue) {
                        element.accessensureViewModelStore = (Number) registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.accessensureViewModelStore = null;
                    break;
                case 79:
                    if (hasValue) {
                        element.getSavedStateRegistryControllerannotations = (SeriesEntry[]) registry.getAdapter(BaseSliderAccessibilityHelper.write(SeriesEntry[].class))
                                .read(direction);
                        continue;
                    }
                    element.getSavedStateRegistryControllerannotations = null;
                    break;
                case 80:
                    if (hasValue) {
                        element.read = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.read = null;
                    break;
                case 100:
                    if (hasValue) {
                        element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 = null;
                    break;
                case 102:
                    if (hasValue) {
                        // String fields also accept a boolean token and store its text: true
                        // becomes "true" and false becomes "false". Every other non-null token is
                        // taken with nextString.
                        element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.r8lambdaO2bz0ZEuUtwXm7DlWI3o8br_Srs = null;
                    break;
                case 118:
                    if (hasValue) {
                        element.addObserverForBackInvoker = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.addObserverForBackInvoker = null;
                    break;
                case 119:
                    if (hasValue) {
                        element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = null;
                    break;
                case 125:
                    if (hasValue) {
                        element.MediaBrowserCompatCustomActionResultReceiver = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.MediaBrowserCompatCustomActionResultReceiver = null;
                    break;
                case 165:
                    if (hasValue) {
                        element.PlaybackStateCompatCustomAction = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.PlaybackStateCompatCustomAction = null;
                    break;
                case 177:
                    if (hasValue) {
                        element._init_lambda3 = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda3 = null;
                    break;
                case 180:
                    if (hasValue) {
                        element.MediaSessionCompatToken = (Object[]) registry.getAdapter(BaseSliderAccessibilityHelper.write(Object[].class))
                                .read(direction);
                        continue;
                    }
                    element.MediaSessionCompatToken = null;
                    break;
                case 191:
                    if (hasValue) {
                        element.MediaBrowserCompatMediaItem = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatMediaItem = null;
                    break;
                case 202:
                    if (hasValue) {
                        element.PlaybackStateCompat = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.PlaybackStateCompat = null;
                    break;
                case 203:
                    if (hasValue) {
                        element.write = (Number) registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.write = null;
                    break;
                case 210:
                    if (hasValue) {
                        element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = (SeriesAppearance) registry.getAdapter(BaseSliderAccessibilityHelper.write(SeriesAppearance.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI = null;
                    break;
                case 211:
                    if (hasValue) {
                        element.RemoteActionCompatParcelizer = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.RemoteActionCompatParcelizer = null;
                    break;
                case 223:
                    if (hasValue) {
                        element.menuHostHelperlambda0 = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.menuHostHelperlambda0 = null;
                    break;
                case 229:
                    if (hasValue) {
                        element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.r8lambdaTBM3L3VS_9NHmoEBNDr8MKJejY8 = null;
                    break;
                case 232:
                    if (hasValue) {
                        element.MediaSessionCompatResultReceiverWrapper = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.MediaSessionCompatResultReceiverWrapper = null;
                    break;
                case 236:
                    if (hasValue) {
                        element.MediaBrowserCompatItemReceiver = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatItemReceiver = null;
                    break;
                case 242:
                    if (hasValue) {
                        element._init_lambda2 = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda2 = null;
                    break;
                case 256:
                    if (hasValue) {
                        element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.r8lambda2cjYUgBL_h3GYXosVpuLYmdKjEI = null;
                    break;
                case 257:
                    if (hasValue) {
                        element.getOnBackPressedDispatcherannotations = (Integer) registry.getAdapter(BaseSliderAccessibilityHelper.write(Integer.class))
                                .read(direction);
                        continue;
                    }
                    element.getOnBackPressedDispatcherannotations = null;
                    break;
                case 269:
                    if (hasValue) {
                        element.MediaSessionCompatQueueItem = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaSessionCompatQueueItem = null;
                    break;
                case 271:
                    if (hasValue) {
                        element.RatingCompat = (SeriesSettings) registry.getAdapter(BaseSliderAccessibilityHelper.write(SeriesSettings.class))
                                .read(direction);
                        continue;
                    }
                    element.RatingCompat = null;
                    break;
                case 274:
                    if (hasValue) {
                        element.addObserverForBackInvokerlambda7 = (SeriesExtras) registry.getAdapter(BaseSliderAccessibilityHelper.write(SeriesExtras.class))
                                .read(direction);
                        continue;
                    }
                    element.addObserverForBackInvokerlambda7 = null;
                    break;
                case 283:
                    if (hasValue) {
                        element.MediaDescriptionCompat = (Number) registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaDescriptionCompat = null;
                    break;
                case 288:
                    if (hasValue) {
                        element.ParcelableVolumeInfo = (Float) registry.getAdapter(BaseSliderAccessibilityHelper.write(Float.class))
                                .read(direction);
                        continue;
                    }
                    element.ParcelableVolumeInfo = null;
                    break;
                case 289:
                    if (hasValue) {
                        element.accessgetReportFullyDrawnExecutorp = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element.accessgetReportFullyDrawnExecutorp = null;
                    break;
                case 300:
                    if (hasValue) {
                        element._init_lambda4 = direction.peek() != LabelFormatter.BOOLEAN
                                ? direction.nextString()
                                : Boolean.toString(direction.nextBoolean());
                        continue;
                    }
                    element._init_lambda4 = null;
                    break;
                case 312:
                    if (hasValue) {
                        element._init_lambda5 = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element._init_lambda5 = null;
                    break;
                case 324:
                    if (hasValue) {
                        element.accessaddObserverForBackInvoker = (MaterialCategoryRepository) registry.getAdapter(BaseSliderAccessibilityHelper.write(MaterialCategoryRepository.class))
                                .read(direction);
                        continue;
                    }
                    element.accessaddObserverForBackInvoker = null;
                    break;
                case 346:
                    if (hasValue) {
                        element.BackEventCompat = (Number) registry.getAdapter(BaseSliderAccessibilityHelper.write(Number.class))
                                .read(direction);
                        continue;
                    }
                    element.BackEventCompat = null;
                    break;
                case 350:
                    if (hasValue) {
                        element.MediaMetadataCompat = registry.getAdapter(BaseSliderAccessibilityHelper.write(Object.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaMetadataCompat = null;
                    break;
                case 357:
                    if (hasValue) {
                        element.MediaBrowserCompatSearchResultReceiver = (Boolean) registry.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class))
                                .read(direction);
                        continue;
                    }
                    element.MediaBrowserCompatSearchResultReceiver = null;
                    break;
                default:
                    // Unknown fields are skipped.
                    direction.skipValue();
                    // continue is required because skipValue has already consumed the value.
                    // Reaching nextNull would apply it to the following token instead.
                    continue;
            }
            // Reached only through break from a null case. It consumes the pending null so the
            // stream stays aligned on the next name.
            direction.nextNull();
        }
        // Runs once hasNext reports no further entries, pairing with beginObject above.
        direction.read();
        return element;
    }
}
