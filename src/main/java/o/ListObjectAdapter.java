package o;

import java.io.IOException;

public final class ListObjectAdapter extends ObjectAdapter {
    /**
     * writeMembers must run between the two writer calls that enclose it.
     */
    public final void writeObject(final getTickActiveTintList gson, final RangeSlider jsonWriter, final FieldWriter fieldWriter) throws IOException {
        jsonWriter.MediaBrowserCompatCustomActionResultReceiver();
        this.writeMembers(gson, jsonWriter, fieldWriter);
        jsonWriter.IconCompatParcelizer();
    }

    public final void readInto(final getTickActiveTintList gson, final BaseSliderFullCornerDirection jsonReader, final FieldReader fieldReader) {
        jsonReader.MediaBrowserCompatCustomActionResultReceiver();
        // Each field is dispatched by the id that fieldReader resolves, until the reader reports
        // none left.
        while (jsonReader.MediaDescriptionCompat()) {
            this.readField(gson, jsonReader, fieldReader.write(jsonReader));
        }
        jsonReader.read();
    }
}
