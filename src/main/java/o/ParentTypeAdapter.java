package o;

import java.io.IOException;

public final class ParentTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldReader reader;
    private FieldWriter writer;

    public ParentTypeAdapter(final getTickActiveTintList gson, final FieldReader reader, final FieldWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider jsonWriter, final Object o) throws IOException {
        // A null parent is written by the no-argument call and skips the enclosing writer calls.
        if (o == null) {
            jsonWriter.write();
            return;
        }
        final ParentHolder parentHolder = (ParentHolder) o;
        final getTickActiveTintList gson = this.gson;
        final FieldWriter fieldWriter = this.writer;
        jsonWriter.MediaBrowserCompatCustomActionResultReceiver();
        if ((Object) parentHolder != parentHolder.child) {
            fieldWriter.write(jsonWriter, 199);
            final Class<ChildEntity> clazz = ChildEntity.class;
            final ChildEntity child = parentHolder.child;
            // The adapter is picked from the runtime value of child, so a null child is handled
            // there.
            AdapterHelper.runtimeAdapter(gson, clazz, child).write(jsonWriter, child);
        }
        jsonWriter.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection jsonReader) {
        // A null value is consumed and returns null, not an empty ParentHolder.
        if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonReader.PlaybackStateCompatCustomAction();
            return null;
        }
        final ParentHolder parentHolder = new ParentHolder();
        final getTickActiveTintList gson = this.gson;
        final FieldReader fieldReader = this.reader;
        jsonReader.MediaBrowserCompatCustomActionResultReceiver();
        while (jsonReader.MediaDescriptionCompat()) {
            // The field id is resolved before the value is peeked for null.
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
                parentHolder.child = (ChildEntity) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(ChildEntity.class)).read(jsonReader);
            } else {
                // An explicit null clears child and consumes the value; with duplicate keys, the
                // last one wins.
                parentHolder.child = null;
                jsonReader.RatingCompat();
            }
        }
        jsonReader.read();
        return parentHolder;
    }
}
