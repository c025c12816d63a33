package o;

import java.io.IOException;

/**
 * Each of the 42 fields appears exactly once in readField and exactly once in read. Adding a field
 * means adding both a switch case and a write block.
 */
public class MaterialRepositoryImpl {
    public String[] tags;

    private Boolean active;

    public Boolean locked;

    public String label;

    public Number total;

    public Boolean enabled;

    public Number priority;

    private Boolean editable;

    public DetailData detail;

    public Number count;

    private Integer index;

    private Integer depth;

    private Integer level;

    private String code;

    private Number maxValue;

    private String url;

    public Boolean visible;

    private Number offset;

    private Number scale;

    private Boolean required;

    private Number minValue;

    public Number height;

    private Number rank;

    private String description;

    private String caption;

    private String key;

    public Number size;

    private OfflineFactory[] factories;

    private String token;

    public Number width;

    private String hint;

    private Object[] items;

    private Object extra;

    private String notes;

    private String subtitle;

    private String title;

    private MessageAudienceRepository audience;

    private Object value;

    public FactoryData factory;

    public HelperItem[] helpers;

    private String footer;

    private MessageRepositoryImpl repository;

    /**
     * The fields that read emits land between the writer's
     * MediaBrowserCompatCustomActionResultReceiver and IconCompatParcelizer calls. Moving either
     * call past read would leave the fields outside that pair.
     */
    public final void write(AdapterRegistry adapters, RangeSlider writer, FieldNameWriter keys) throws IOException {
        writer.MediaBrowserCompatCustomActionResultReceiver();
        read(adapters, writer, keys);
        writer.IconCompatParcelizer();
    }

    /**
     * This is the input counterpart of write. It calls
     * MediaBrowserCompatCustomActionResultReceiver on the reader first, then readField once per
     * entry while MediaDescriptionCompat returns true, then reader.read. Only readField assigns
     * fields, so a field absent from the input keeps whatever value it already had.
     */
    public final void readAll(AdapterRegistry adapters, BaseSliderFullCornerDirection reader, FieldNameIndex names) {
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            // The key comes from FieldNameIndex, not from the FieldNameWriter used in read, so a
            // field can carry different numbers in the two directions.
            readField(adapters, reader, names.write(reader));
        }
        reader.read();
    }

    // Reads the value of one field, chosen by its numeric key; unknown keys are skipped.
    protected final void readField(AdapterRegistry adapters, BaseSliderFullCornerDirection reader, int i) {
        // The token type is peeked once before the switch and shared by all cases. The default
        // branch ignores it and skips the value whatever its type.
        boolean isNotNull = (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL);
        switch (i) {
            // Every case has the same shape. A non-null value is read and assigned; a null one
            // clears the field and still calls RatingCompat on the reader before returning. An
            // explicit null in the input therefore overwrites an earlier value instead of leaving
            // it.
            case 19:
                if (isNotNull) {
                    // The adapter result is cast to the field type, so if the Number.class adapter
                    // returns anything else this line throws ClassCastException.
                    priority = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                priority = null;
                reader.RatingCompat();
                return;
            case 30:
                if (isNotNull) {
                    detail = (DetailData) adapters.getAdapter(BaseSliderAccessibilityHelper.write(DetailData.class)).read(reader);
                    return;
                }
                detail = null;
                reader.RatingCompat();
                return;
            case 44:
                if (isNotNull) {
                    visible = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                visible = null;
                reader.RatingCompat();
                return;
            case 45:
                if (isNotNull) {
                    size = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                size = null;
                reader.RatingCompat();
                return;
            case 48:
                if (isNotNull) {
                    // The Integer fields (level, depth, index) look up the Integer.class adapter,
                    // not the Number one, and cast the result to Integer.
                    level = (Integer) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Integer.class)).read(reader);
                    return;
                }
                level = null;
                reader.RatingCompat();
                return;
            case 60:
                if (isNotNull) {
                    width = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                width = null;
                reader.RatingCompat();
                return;
            case 67:
                if (isNotNull) {
                    // A String field accepts a boolean token as text, so true in the input becomes
                    // the string "true". Any other non-null token goes through
                    // MediaSessionCompatResultReceiverWrapper. Every String field case repeats
                    // this conversion, so a new String field should too.
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        label = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        label = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                label = null;
                reader.RatingCompat();
                return;
            case 76:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        hint = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        hint = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                hint = null;
                reader.RatingCompat();
                return;
            case 88:
                if (isNotNull) {
                    // Array fields are read whole by the adapter for the array class; no element
                    // is handled here.
                    factories = (OfflineFactory[]) adapters.getAdapter(BaseSliderAccessibilityHelper.write(OfflineFactory[].class)).read(reader);
                    return;
                }
                factories = null;
                reader.RatingCompat();
                return;
            case 94:
                if (isNotNull) {
                    count = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                count = null;
                reader.RatingCompat();
                return;
            case 101:
                if (isNotNull) {
                    locked = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                locked = null;
                reader.RatingCompat();
                return;
            case 127:
                if (isNotNull) {
                    required = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                required = null;
                reader.RatingCompat();
                return;
            case 131:
                if (isNotNull) {
                    maxValue = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                maxValue = null;
                reader.RatingCompat();
                return;
            case 145:
                if (isNotNull) {
                    offset = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                offset = null;
                reader.RatingCompat();
                return;
            case 151:
                if (isNotNull) {
                    depth = (Integer) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Integer.class)).read(reader);
                    return;
                }
                depth = null;
                reader.RatingCompat();
                return;
            case 154:
                if (isNotNull) {
                    items = (Object[]) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Object[].class)).read(reader);
                    return;
                }
                items = null;
                reader.RatingCompat();
                return;
            case 155:
                if (isNotNull) {
                    repository = (MessageRepositoryImpl) adapters.getAdapter(BaseSliderAccessibilityHelper.write(MessageRepositoryImpl.class)).read(reader);
                    return;
                }
                repository = null;
                reader.RatingCompat();
                return;
            case 170:
                if (isNotNull) {
                    audience = (MessageAudienceRepository) adapters.getAdapter(BaseSliderAccessibilityHelper.write(MessageAudienceRepository.class)).read(reader);
                    return;
                }
                audience = null;
                reader.RatingCompat();
                return;
            case 172:
                if (isNotNull) {
                    height = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                height = null;
                reader.RatingCompat();
                return;
            case 178:
                if (isNotNull) {
                    helpers = (HelperItem[]) adapters.getAdapter(BaseSliderAccessibilityHelper.write(HelperItem[].class)).read(reader);
                    return;
                }
                helpers = null;
                reader.RatingCompat();
                return;
            case 188:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        subtitle = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        subtitle = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                subtitle = null;
                reader.RatingCompat();
                return;
            case 215:
                if (isNotNull) {
                    tags = (String[]) adapters.getAdapter(BaseSliderAccessibilityHelper.write(String[].class)).read(reader);
                    return;
                }
                tags = null;
                reader.RatingCompat();
                return;
            case 222:
                if (isNotNull) {
                    scale = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                scale = null;
                reader.RatingCompat();
                return;
            case 225:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        title = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        title = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                title = null;
                reader.RatingCompat();
                return;
            case 226:
                if (isNotNull) {
                    enabled = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                enabled = null;
                reader.RatingCompat();
                return;
            case 230:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        footer = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        footer = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                footer = null;
                reader.RatingCompat();
                return;
            case 238:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        description = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        description = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                description = null;
                reader.RatingCompat();
                return;
            case 239:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        caption = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        caption = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                caption = null;
                reader.RatingCompat();
                return;
            case 260:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        notes = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        notes = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                notes = null;
                reader.RatingCompat();
                return;
            case 262:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        key = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        key = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                key = null;
                reader.RatingCompat();
                return;
            case 266:
                if (isNotNull) {
                    editable = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                editable = null;
                reader.RatingCompat();
                return;
            case 281:
                if (isNotNull) {
                    // value and extra are declared Object, so the Object.class adapter's result is
                    // assigned without a cast. It may be of any type that adapter produces.
                    value = adapters.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                    return;
                }
                value = null;
                reader.RatingCompat();
                return;
            case 285:
                if (isNotNull) {
                    rank = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                rank = null;
                reader.RatingCompat();
                return;
            case 289:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        url = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        url = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                url = null;
                reader.RatingCompat();
                return;
            case 291:
                if (isNotNull) {
                    index = (Integer) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Integer.class)).read(reader);
                    return;
                }
                index = null;
                reader.RatingCompat();
                return;
            case 296:
                if (isNotNull) {
                    active = (Boolean) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                    return;
                }
                active = null;
                reader.RatingCompat();
                return;
            case 330:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        code = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        code = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                code = null;
                reader.RatingCompat();
                return;
            case 346:
                if (isNotNull) {
                    total = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                total = null;
                reader.RatingCompat();
                return;
            case 347:
                if (isNotNull) {
                    factory = (FactoryData) adapters.getAdapter(BaseSliderAccessibilityHelper.write(FactoryData.class)).read(reader);
                    return;
                }
                factory = null;
                reader.RatingCompat();
                return;
            case 349:
                if (isNotNull) {
                    minValue = (Number) adapters.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                    return;
                }
                minValue = null;
                reader.RatingCompat();
                return;
            case 358:
                if (isNotNull) {
                    extra = adapters.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                    return;
                }
                extra = null;
                reader.RatingCompat();
                return;
            case 362:
                if (isNotNull) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        token = reader.MediaSessionCompatResultReceiverWrapper();
                        return;
                    } else {
                        token = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        return;
                    }
                }
                token = null;
                reader.RatingCompat();
                return;
            default:
                reader.PlaybackStateCompatCustomAction();
                return;
        }
    }

    // Writes every field under its numeric key; the reference check against this
    // holds for every value these fields take, so null fields are written as well.
    protected final void read(AdapterRegistry adapters, RangeSlider writer, FieldNameWriter keys) throws IOException {
        // These keys are numbered independently of readField. For example, enabled is read under
        // 226 but written under 49, and 349 is written for count while readField maps 349 to
        // minValue. Changing a key in one table leaves the other unchanged. Output follows the
        // order of the blocks below, not the order the fields are declared in.
        if ((Object) this != enabled) {
            keys.write(writer, 49);
            // Boolean fields are passed straight to RemoteActionCompatParcelizer without an
            // adapter lookup, even though readField reads them through the Boolean.class adapter.
            writer.RemoteActionCompatParcelizer(enabled);
        }
        // value is declared Object, so the comparison needs no cast; the same holds for extra
        // below.
        if (this != value) {
            keys.write(writer, 319);
            // The class passed here should stay in step with the field's declared type, since
            // readField looks up its adapter by that same class.
            RuntimeTypeAdapters.write(adapters, Object.class, value).write(writer, value);
        }
        if ((Object) this != tags) {
            keys.write(writer, 221);
            RuntimeTypeAdapters.write(adapters, String[].class, tags).write(writer, tags);
        }
        if ((Object) this != audience) {
            keys.write(writer, 136);
            RuntimeTypeAdapters.write(adapters, MessageAudienceRepository.class, audience).write(writer, audience);
        }
        if ((Object) this != repository) {
            keys.write(writer, 293);
            RuntimeTypeAdapters.write(adapters, MessageRepositoryImpl.class, repository).write(writer, repository);
        }
        if ((Object) this != title) {
            keys.write(writer, 363);
            // String fields go to writer.write directly. A String that readField built from a
            // boolean token is written back as the text "true" or "false", not as a boolean.
            writer.write(title);
        }
        if ((Object) this != hint) {
            keys.write(writer, 142);
            writer.write(hint);
        }
        if ((Object) this != subtitle) {
            keys.write(writer, 339);
            writer.write(subtitle);
        }
        if ((Object) this != count) {
            keys.write(writer, 349);
            RuntimeTypeAdapters.write(adapters, Number.class, count).write(writer, count);
        }
        if ((Object) this != detail) {
            keys.write(writer, 300);
            RuntimeTypeAdapters.write(adapters, DetailData.class, detail).write(writer, detail);
        }
        if ((Object) this != token) {
            keys.write(writer, 144);
            writer.write(token);
        }
        if ((Object) this != total) {
            keys.write(writer, 57);
            RuntimeTypeAdapters.write(adapters, Number.class, total).write(writer, total);
        }
        if ((Object) this != index) {
            keys.write(writer, 353);
            RuntimeTypeAdapters.write(adapters, Integer.class, index).write(writer, index);
        }
        if ((Object) this != height) {
            keys.write(writer, 111);
            RuntimeTypeAdapters.write(adapters, Number.class, height).write(writer, height);
        }
        if ((Object) this != width) {
            keys.write(writer, 193);
            RuntimeTypeAdapters.write(adapters, Number.class, width).write(writer, width);
        }
        if ((Object) this != depth) {
            keys.write(writer, 31);
            RuntimeTypeAdapters.write(adapters, Integer.class, depth).write(writer, depth);
        }
        if ((Object) this != level) {
            keys.write(writer, 195);
            RuntimeTypeAdapters.write(adapters, Integer.class, level).write(writer, level);
        }
        if ((Object) this != key) {
            keys.write(writer, 307);
            writer.write(key);
        }
        if ((Object) this != caption) {
            keys.write(writer, 37);
            writer.write(caption);
        }
        if ((Object) this != rank) {
            keys.write(writer, 302);
            RuntimeTypeAdapters.write(adapters, Number.class, rank).write(writer, rank);
        }
        if ((Object) this != description) {
            keys.write(writer, 86);
            writer.write(description);
        }
        if (this != extra) {
            keys.write(writer, 131);
            RuntimeTypeAdapters.write(adapters, Object.class, extra).write(writer, extra);
        }
        if ((Object) this != minValue) {
            keys.write(writer, 88);
            RuntimeTypeAdapters.write(adapters, Number.class, minValue).write(writer, minValue);
        }
        if ((Object) this != footer) {
            keys.write(writer, 151);
            writer.write(footer);
        }
        if ((Object) this != offset) {
            keys.write(writer, 65);
            RuntimeTypeAdapters.write(adapters, Number.class, offset).write(writer, offset);
        }
        if ((Object) this != editable) {
            keys.write(writer, 214);
            writer.RemoteActionCompatParcelizer(editable);
        }
        if ((Object) this != maxValue) {
            keys.write(writer, 368);
            RuntimeTypeAdapters.write(adapters, Number.class, maxValue).write(writer, maxValue);
        }
        if ((Object) this != active) {
            keys.write(writer, 238);
            writer.RemoteActionCompatParcelizer(active);
        }
        if ((Object) this != helpers) {
            keys.write(writer, 236);
            RuntimeTypeAdapters.write(adapters, HelperItem[].class, helpers).write(writer, helpers);
        }
        if ((Object) this != factories) {
            keys.write(writer, 47);
            RuntimeTypeAdapters.write(adapters, OfflineFactory[].class, factories).write(writer, factories);
        }
        if ((Object) this != visible) {
            keys.write(writer, 78);
            writer.RemoteActionCompatParcelizer(visible);
        }
        if ((Object) this != required) {
            keys.write(writer, 267);
            writer.RemoteActionCompatParcelizer(required);
        }
        if ((Object) this != notes) {
            keys.write(writer, 110);
            writer.write(notes);
        }
        if ((Object) this != size) {
            keys.write(writer, 98);
            RuntimeTypeAdapters.write(adapters, Number.class, size).write(writer, size);
        }
        if ((Object) this != scale) {
            keys.write(writer, 313);
            RuntimeTypeAdapters.write(adapters, Number.class, scale).write(writer, scale);
        }
        if ((Object) this != code) {
            keys.write(writer, 178);
            writer.write(code);
        }
        if ((Object) this != items) {
            keys.write(writer, 342);
            RuntimeTypeAdapters.write(adapters, Object[].class, items).write(writer, items);
        }
        if ((Object) this != priority) {
            keys.write(writer, 247);
            RuntimeTypeAdapters.write(adapters, Number.class, priority).write(writer, priority);
        }
        if ((Object) this != label) {
            keys.write(writer, 258);
            writer.write(label);
        }
        if ((Object) this != factory) {
            keys.write(writer, 55);
            RuntimeTypeAdapters.write(adapters, FactoryData.class, factory).write(writer, factory);
        }
        if ((Object) this != url) {
            keys.write(writer, 253);
            writer.write(url);
        }
        if ((Object) this != locked) {
            keys.write(writer, 29);
            writer.RemoteActionCompatParcelizer(locked);
        }
    }
}
