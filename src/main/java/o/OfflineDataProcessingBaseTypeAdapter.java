package o;

import java.io.IOException;

// Reads and writes OfflineDataProcessingBase as JSON; field names are written and looked up by index.
public final class OfflineDataProcessingBaseTypeAdapter extends removeOnSliderTouchListener implements
        GeneratedTypeAdapter {
    private getTickActiveTintList gson;
    private FieldNameLookup lookup;
    private FieldNameWriter writer;

    public OfflineDataProcessingBaseTypeAdapter(final getTickActiveTintList gson, final FieldNameLookup lookup,
            final FieldNameWriter fnWriter) {
        this.gson = gson;
        this.lookup = lookup;
        this.writer = fnWriter;
    }

    /**
     * Writes one object, or a null value through the no-argument write. Every field here is
     * optional, so an object with all fields skipped still writes an opened and closed object.
     */
    @Override
    public final void write(final RangeSlider out, final Object value) throws IOException {
        if (value == null) {
            out.write();
            return;
        }

        final OfflineDataProcessingBase src = (OfflineDataProcessingBase) value;
        final getTickActiveTintList ggson = this.gson;
        final FieldNameWriter fnWriter = this.writer;
        out.MediaBrowserCompatCustomActionResultReceiver();
        // Each field is written only when it differs from the object itself. The key index goes
        // out first, then the value through the adapter chosen for its declared class and the
        // value.
        if ((Object) src != src.sync) {
            fnWriter.write(out, 97);
            final SyncMetadata sync = src.sync;
            RuntimeTypeAdapters.adapterFor(ggson, SyncMetadata.class, sync).write(out, sync);
        }
        if ((Object) src != src.items) {
            fnWriter.write(out, 50);
            // items is declared as Object[].class here and is read back through the Object[].class
            // adapter too. Changing one side alone changes the array shape that round-trips.
            final Class itemsClass = Object[].class;
            final Object[] items = src.items;
            RuntimeTypeAdapters.adapterFor(ggson, itemsClass, items).write(out, items);
        }
        if ((Object) src != src.offset) {
            fnWriter.write(out, 194);
            final Number offset = src.offset;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, offset).write(out, offset);
        }
        if ((Object) src != src.limit) {
            fnWriter.write(out, 348);
            final Number limit = src.limit;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, limit).write(out, limit);
        }
        if ((Object) src != src.total) {
            fnWriter.write(out, 157);
            final Number total = src.total;
            RuntimeTypeAdapters.adapterFor(ggson, Number.class, total).write(out, total);
        }
        out.IconCompatParcelizer();
    }

    /**
     * Reads one object. A leading NULL token is consumed and the method returns null.
     */
    @Override
    public final Object read(final BaseSliderFullCornerDirection in) {
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        final OfflineDataProcessingBase dest = new OfflineDataProcessingBase();
        final getTickActiveTintList ggson = this.gson;
        final FieldNameLookup flookup = this.lookup;
        in.MediaBrowserCompatCustomActionResultReceiver();
        // Keys may come in any order, since each one is dispatched by its looked-up index. Any key
        // left out keeps the value set by new OfflineDataProcessingBase().
        while (in.MediaDescriptionCompat()) {
            boolean isNull = false;
            final int n = flookup.indexOf(in);
            isNull = (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL);
            switch (n) {
                case 136: {
                    // A null value clears the field and breaks to the call after the switch. Every
                    // other case uses continue and does not reach that call.
                    if (isNull) {
                        dest.sync = null;
                        break;
                    }
                    dest.sync = (SyncMetadata) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(SyncMetadata.class)).read(in);
                    continue;
                }
                case 323: {
                    if (isNull) {
                        dest.total = null;
                        break;
                    }
                    dest.total = (Number) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                    continue;
                }
                case 312: {
                    if (isNull) {
                        dest.limit = null;
                        break;
                    }
                    dest.limit = (Number) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                    continue;
                }
                case 310: {
                    if (isNull) {
                        dest.offset = null;
                        break;
                    }
                    dest.offset = (Number) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                    continue;
                }
                case 29: {
                    if (isNull) {
                        dest.items = null;
                        break;
                    }
                    dest.items = (Object[]) ggson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object[].class)).read(in);
                    continue;
                }
                // Unknown indices have their value consumed by the same call that handles a
                // top-level null, and the loop goes on.
                default: {
                    in.PlaybackStateCompatCustomAction();
                    continue;
                }
            }
            in.RatingCompat();
        }
        in.read();
        return dest;
    }
}
