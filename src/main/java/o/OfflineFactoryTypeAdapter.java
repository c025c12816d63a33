package o;

import java.io.IOException;

// Reads and writes OfflineFactory as JSON; field names are written and looked up by index.
public final class OfflineFactoryTypeAdapter extends removeOnSliderTouchListener implements GeneratedTypeAdapter {
    private getTickActiveTintList gson;
    private FieldNameLookup lookup;
    private FieldNameWriter writer;

    public OfflineFactoryTypeAdapter(final getTickActiveTintList gson, final FieldNameLookup lookup,
            final FieldNameWriter fnWriter) {
        this.gson = gson;
        this.lookup = lookup;
        this.writer = fnWriter;
    }

    /**
     * Writes one object. A null value goes out through the no-argument write and nothing else.
     * Each key is written as an index by the FieldNameWriter, just before its value.
     */
    @Override
    public final void write(final RangeSlider out, final Object value) throws IOException {
        if (value == null) {
            out.write();
            return;
        }

        final OfflineFactory src = (OfflineFactory) value;
        final getTickActiveTintList ggson = this.gson;
        final FieldNameWriter fnWriter = this.writer;
        // Opens the object. The call before returning closes it, so the two must stay paired
        // around every field.
        out.MediaBrowserCompatCustomActionResultReceiver();
        // Each optional field sits behind a comparison with the object itself. Its value goes
        // through the adapter RuntimeTypeAdapters picks from the declared class and the value.
        if (src != src.payload) {
            fnWriter.write(out, 32);
            final Object payload = src.payload;
            RuntimeTypeAdapters.adapterFor(ggson, Object.class, payload).write(out, payload);
        }
        final String valName = src.name;
        // name has no guard, so its key is written on every call, even when the value is null.
        fnWriter.write(out, 183);
        out.write(valName);
        if ((Object) src != src.entity) {
            fnWriter.write(out, 213);
            final DeletedEntity entity = src.entity;
            RuntimeTypeAdapters.adapterFor(ggson, DeletedEntity.class, entity).write(out, entity);
        }
        if ((Object) src != src.count) {
            fnWriter.write(out, 244);
            final Number count = src.count;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, count).write(out, count);
        }
        if ((Object) src != src.size) {
            fnWriter.write(out, 301);
            final Number size = src.size;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, size).write(out, size);
        }
        if ((Object) src != src.code) {
            fnWriter.write(out, 1);
            final Integer code = src.code;
            RuntimeTypeAdapters.adapterFor(ggson, Integer.class, code).write(out, code);
        }
        out.IconCompatParcelizer();
    }

    /**
     * Reads one object. A leading NULL token is consumed and null is returned, not an empty
     * OfflineFactory.
     */
    @Override
    public final Object read(final BaseSliderFullCornerDirection in) {
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        final OfflineFactory dest = new OfflineFactory();
        final getTickActiveTintList ggson = this.gson;
        final FieldNameLookup flookup = this.lookup;
        in.MediaBrowserCompatCustomActionResultReceiver();
        while (in.MediaDescriptionCompat()) {
            boolean isNull = false;
            // The key becomes an index through the lookup. The next token is then peeked once, so
            // every case shares the same null test.
            final int n = flookup.indexOf(in);
            isNull = (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL);
            switch (n) {
                case 232: {
                    // A null value sets the field to null and breaks out of the switch, which
                    // reaches the call after it. Non-null values use continue and skip that call.
                    if (isNull) {
                        dest.name = null;
                        break;
                    }
                    // Booleans are accepted and stored as their string form.
                    dest.name = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                            ? in.MediaSessionCompatResultReceiverWrapper()
                            : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                    continue;
                }
                case 257: {
                    if (isNull) {
                        dest.code = null;
                        break;
                    }
                    dest.code = (Integer) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Integer.class)).read(in);
                    continue;
                }
                case 278: {
                    if (isNull) {
                        dest.size = null;
                        break;
                    }
                    dest.size = (Number) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                    continue;
                }
                case 174: {
                    if (isNull) {
                        dest.count = null;
                        break;
                    }
                    dest.count = (Number) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                    continue;
                }
                case 236: {
                    if (isNull) {
                        dest.payload = null;
                        break;
                    }
                    dest.payload = ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(in);
                    continue;
                }
                case 258: {
                    if (isNull) {
                        dest.entity = null;
                        break;
                    }
                    dest.entity = (DeletedEntity) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(DeletedEntity.class)).read(in);
                    continue;
                }
                // An unknown index has its value consumed by the same call used for a top-level
                // null, so extra keys do not stop the read.
                default: {
                    in.PlaybackStateCompatCustomAction();
                    continue;
                }
            }
            in.RatingCompat();
        }
        // Closes the object after the last key. Fields with no key keep whatever the constructor
        // gave them.
        in.read();
        return dest;
    }
}
