package o;

import java.io.IOException;

/**
 * Handles only the null case itself and leaves the field-level work to OfflinePushDataAdapter.
 */
public final class OfflinePushRepositoryFactory extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldIndexer indexer;
    private NameWriter nameWriter;

    public OfflinePushRepositoryFactory(getTickActiveTintList gson, FieldIndexer indexer, NameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) throws IOException {
        // A null value takes the no-argument write; otherwise the adapter writes itself with gson
        // and nameWriter.
        if (value == null) {
            out.write();
        } else {
            ((OfflinePushDataAdapter) value).write(gson, out, nameWriter);
        }
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection in) {
        // A leading NULL token yields null; anything else fills a fresh adapter.
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        OfflinePushDataAdapter ret = new OfflinePushDataAdapter();
        ret.read(gson, in, indexer);
        return ret;
    }
}
