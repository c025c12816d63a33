package o;

import java.io.IOException;

public final class ItemTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldReader reader;
    private FieldWriter writer;

    public ItemTypeAdapter(final getTickActiveTintList gson, final FieldReader reader, final FieldWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider jsonWriter, final Object o) throws IOException {
        if (o == null) {
            jsonWriter.write();
            return;
        }
        final ItemHolder itemHolder = (ItemHolder) o;
        final getTickActiveTintList gson = this.gson;
        final FieldWriter fieldWriter = this.writer;
        jsonWriter.MediaBrowserCompatCustomActionResultReceiver();
        if ((Object) itemHolder != itemHolder.count) {
            fieldWriter.write(jsonWriter, 56);
            final Class<Integer> clazz = Integer.class;
            final Integer count = itemHolder.count;
            // The adapter is picked from the runtime value of count, which may be null.
            AdapterHelper.runtimeAdapter(gson, clazz, count).write(jsonWriter, count);
        }
        final String label = itemHolder.label;
        // The label field id is written every time, whether the label is null or not.
        fieldWriter.write(jsonWriter, 68);
        jsonWriter.write(itemHolder.label);
        jsonWriter.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection jsonReader) {
        // A null value is consumed and returns null instead of an empty holder.
        if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonReader.PlaybackStateCompatCustomAction();
            return null;
        }
        final ItemHolder itemHolder = new ItemHolder();
        final getTickActiveTintList gson = this.gson;
        final FieldReader fieldReader = this.reader;
        jsonReader.MediaBrowserCompatCustomActionResultReceiver();
        while (jsonReader.MediaDescriptionCompat()) {
            final int fieldId = fieldReader.write(jsonReader);
            int n;
            // n is 1 only when the value after the field id is non-null.
            if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL) {
                n = 1;
            } else {
                n = 0;
            }
            // 352 selects label and 355 selects count; any other id is skipped.
            if (fieldId != 352) {
                if (fieldId != 355) {
                    jsonReader.PlaybackStateCompatCustomAction();
                } else if (n != 0) {
                    itemHolder.count = (Integer) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Integer.class)).read(jsonReader);
                } else {
                    // An explicit null clears count and consumes the value.
                    itemHolder.count = null;
                    jsonReader.RatingCompat();
                }
            } else if (n != 0) {
                // booleans are accepted and stored as their string form
                Object label;
                if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                    label = jsonReader.MediaSessionCompatResultReceiverWrapper();
                } else {
                    // For example, a JSON true is stored as the label "true".
                    label = Boolean.toString(jsonReader.MediaBrowserCompatSearchResultReceiver());
                }
                itemHolder.label = (String) label;
            } else {
                // An explicit null clears label and consumes the value.
                itemHolder.label = null;
                jsonReader.RatingCompat();
            }
        }
        // With duplicate keys the last value wins, because each one overwrites the field.
        jsonReader.read();
        return itemHolder;
    }
}
