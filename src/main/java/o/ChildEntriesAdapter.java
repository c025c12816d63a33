package o;

/**
 * ChildEntries is written and read as an object with two text fields, name and value.
 */
public final class ChildEntriesAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;

    private NameIndexReader reader;

    private NameWriter writer;

    public ChildEntriesAdapter(final getTickActiveTintList gson, final NameIndexReader reader, final NameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider out, final Object value) {
        // A null entry goes through the no-argument out.write() and no object is opened.
        if (value == null) {
            out.write();
            return;
        }
        final ChildEntries value2 = (ChildEntries) value;
        final NameWriter writer = this.writer;
        out.MediaBrowserCompatCustomActionResultReceiver();
        // The ids given to writer (149, 242) are not the indexes read() matches (254, 315), so a
        // change on one side cannot be copied to the other.
        writer.write(out, 149);
        out.write(value2.name);
        writer.write(out, 242);
        out.write(value2.value);
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection in) {
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        final ChildEntries obj = new ChildEntries();
        final NameIndexReader reader = this.reader;
        in.MediaBrowserCompatCustomActionResultReceiver();
        // Field names are resolved to numeric indexes by the reader
        while (in.MediaDescriptionCompat()) {
            final int index = reader.write(in);
            final boolean b = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            if (index != 254) {
                if (index != 315) {
                    in.PlaybackStateCompatCustomAction();
                    continue;
                }
                if (b) {
                    // A boolean token is kept as text, so true is stored as the string "true".
                    obj.value = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                    continue;
                }
                obj.value = null;
            } else {
                if (b) {
                    obj.name = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                    continue;
                }
                obj.name = null;
            }
            // Only null values reach this line; branches that stored a value continue past it.
            in.RatingCompat();
        }
        in.read();
        return obj;
    }
}
