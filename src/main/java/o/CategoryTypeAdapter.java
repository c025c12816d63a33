package o;

import java.io.IOException;

public final class CategoryTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldReader reader;
    private FieldWriter writer;

    public CategoryTypeAdapter(final getTickActiveTintList gson, final FieldReader reader, final FieldWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider jsonWriter, final Object o) throws IOException {
        // A null holder is written by the no-argument call and skips the enclosing writer calls.
        if (o == null) {
            jsonWriter.write();
            return;
        }
        final CategoryHolder categoryHolder = (CategoryHolder) o;
        final getTickActiveTintList gson = this.gson;
        final FieldWriter fieldWriter = this.writer;
        jsonWriter.MediaBrowserCompatCustomActionResultReceiver();
        if ((Object) categoryHolder != categoryHolder.child) {
            fieldWriter.write(jsonWriter, 199);
            final Class<ChildEntity> clazz = ChildEntity.class;
            final ChildEntity child = categoryHolder.child;
            // The adapter is chosen from the runtime value of child, which may be null.
            AdapterHelper.runtimeAdapter(gson, clazz, child).write(jsonWriter, child);
        }
        jsonWriter.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection jsonReader) {
        // A null value is consumed and returns null instead of an empty holder.
        if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonReader.PlaybackStateCompatCustomAction();
            return null;
        }
        final CategoryHolder categoryHolder = new CategoryHolder();
        final getTickActiveTintList gson = this.gson;
        final FieldReader fieldReader = this.reader;
        jsonReader.MediaBrowserCompatCustomActionResultReceiver();
        while (jsonReader.MediaDescriptionCompat()) {
            // The field id is resolved before the value is peeked.
            final int fieldId = fieldReader.write(jsonReader);
            int n;
            // n is 1 only when the value after the field id is non-null.
            if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL) {
                n = 1;
            } else {
                n = 0;
            }
            // unknown fields are skipped
            if (fieldId != 271) {
                jsonReader.PlaybackStateCompatCustomAction();
            } else if (n != 0) {
                categoryHolder.child = (ChildEntity) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(ChildEntity.class)).read(jsonReader);
            } else {
                // An explicit null clears child and consumes the value; with duplicate keys, the
                // last one wins.
                categoryHolder.child = null;
                jsonReader.RatingCompat();
            }
        }
        jsonReader.read();
        return categoryHolder;
    }
}
