package o;

import java.io.IOException;

public final class ObjectAdapterTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldReader reader;
    private FieldWriter writer;

    public ObjectAdapterTypeAdapter(final getTickActiveTintList gson, final FieldReader reader, final FieldWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider jsonWriter, final Object o) throws IOException {
        // A null object is written by the no-argument call, without any enclosing structure.
        if (o == null) {
            jsonWriter.write();
            return;
        }
        ((ObjectAdapter) o).writeFields(this.gson, jsonWriter, this.writer);
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection jsonReader) {
        // A null value is consumed and returns null instead of an empty ObjectAdapter.
        if (jsonReader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonReader.PlaybackStateCompatCustomAction();
            return null;
        }
        // A new adapter is made on every read, and readFields fills it from the reader.
        final ObjectAdapter objectAdapter = new ObjectAdapter();
        objectAdapter.readFields(this.gson, jsonReader, this.reader);
        return objectAdapter;
    }
}
