/*
 * Builds a ResultData from stored settings in one pass. load nests an options object and the
 * handle and rule values into an ArrivedAtAnnotations builder, then adds a ClosedAnnotations value
 * that describes the image format and plane count. It wraps all of that in a MaxAnnotations whose
 * type depends on the item's enabled flag, and finally passes it to ResultFactory. The fields are
 * set once in the constructor and only read afterwards, so repeated loads build equal but separate
 * objects.
 */
package o;

public final class ResultLoader
        implements ResultSource {

    private ItemSource entryItem;
    private PlaceAnnotations placeAnnotationItem;
    /**
     * Passed straight to the options builder as its duration.
     */
    private long wsFd;

    private FieldRule rule;

    private FieldRule fallbackRule;

    private FormatSettings formatSettingsItem;

    public ResultLoader(ItemSource s, long wsFd, PlaceAnnotations p, FieldRule r, FieldRule fallbackRule, FormatSettings formatSettingsItem) {
        this.entryItem = s;
        this.wsFd = wsFd;
        this.placeAnnotationItem = p;
        this.rule = r;
        this.fallbackRule = fallbackRule;
        this.formatSettingsItem = formatSettingsItem;
    }


    @Override
    public final ResultData load() {

        // Fields are copied to locals first, and each one is dereferenced below, so a null item,
        // rule or format throws NullPointerException.
        ItemSource entryItem = this.entryItem;
        long wsFd = this.wsFd;
        PlaceAnnotations place = this.placeAnnotationItem;

        FieldRule currentRule = this.rule;
        FieldRule bkupRule = this.fallbackRule;
        FormatSettings format = this.formatSettingsItem;

        ArrivedAtAnnotations entryBuilder = new ArrivedAtAnnotations();
        OptionsBuilder options = new OptionsBuilder();
        options.setDuration(Long.valueOf(wsFd));
        options.setPlace(place);
        // Default-enabled comes from the ItemSource constant, not from this item's enabled flag.
        options.setDefaultEnabled(Boolean.valueOf(ItemSource.DEFAULT_ENABLED));
        Boolean flag = Boolean.TRUE;
        options.setAutoManaged(flag);
        options.setAutoReleased(flag);
        entryBuilder.setOptions(options.build());
        entryBuilder.setHandle(HandleResolver.resolve(entryItem.handle));
        // The primary rule's value is added before the fallback's. The closed-format value is
        // appended later with addValue as well.
        entryBuilder.addValue(currentRule.getValue());
        entryBuilder.addFallbackValue(bkupRule.getValue());

        int rawFormat = format.format;
        // The plane count comes from the helper, not from the switch below, so it is set even when
        // the format maps to UNKNOWN_FORMAT.
        int planeCount = FormatHelper.getPlaneCount(format);
        ClosedAnnotations closed = new ClosedAnnotations();
        // Map the raw image format code to its format type
        ImageFormatType formatType;
        // For example, format 35 becomes YUV_420_888 and 17 becomes NV21. Any code not listed,
        // such as 1, becomes UNKNOWN_FORMAT.
        switch (rawFormat) {
            case -1:
                formatType = ImageFormatType.BITMAP;
                break;
            case 35:
                formatType = ImageFormatType.YUV_420_888;
                break;
            case 842094169:
                formatType = ImageFormatType.YV12;
                break;
            case 16:
                formatType = ImageFormatType.NV16;
                break;
            case 17:
                formatType = ImageFormatType.NV21;
                break;
            default:
                formatType = ImageFormatType.UNKNOWN_FORMAT;
                break;
        }
        closed.setImageFormat(formatType);
        closed.setPlaneCount(planeCount);
        entryBuilder.addValue(closed.build());

        MaxAnnotations max = new MaxAnnotations();
        // For example, an item with enabled true gives TYPE_THICK, and false gives TYPE_THIN.
        max.setType(entryItem.enabled ? ValidationType.TYPE_THICK : ValidationType.TYPE_THIN);
        max.setValue(entryBuilder.build());
        return ResultFactory.create(max);
    }
}
