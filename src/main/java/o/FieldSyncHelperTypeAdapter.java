package o;

import java.io.IOException;

/**
 * Gson adapter for {@link FieldSyncHelper}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class FieldSyncHelperTypeAdapter extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {
    private getTickActiveTintList adapterFactory;
    private isPasswordVisibilityToggleEnabled tokenReader;
    private isProvidingHint tokenWriter;

    public FieldSyncHelperTypeAdapter(
            getTickActiveTintList adapterFactory,
            isPasswordVisibilityToggleEnabled tokenReader,
            isProvidingHint tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    /**
     * Writes null for a null value. Otherwise it writes an object with the single property
     * taskTimer under write id 199, the same id WorkOrderSyncData uses for its taskTimer.
     */
    @Override
    public final void write(
            RangeSlider writer, Object t) throws IOException {
        if (t == null) {
            writer.write();
        } else {
            FieldSyncHelper fieldSyncHelper = (FieldSyncHelper) t;
            getTickActiveTintList adapterFactory = this.adapterFactory;
            isProvidingHint tokenWriter = this.tokenWriter;
            writer.MediaBrowserCompatCustomActionResultReceiver();
            if ((Object) fieldSyncHelper != fieldSyncHelper.taskTimer) {
                tokenWriter.write(writer, 199);
                WorkOrderTaskTimer workOrderTaskTimer = fieldSyncHelper.taskTimer;
                isHintEnabled.write(adapterFactory, WorkOrderTaskTimer.class, workOrderTaskTimer).write(writer, workOrderTaskTimer);
            }
            writer.IconCompatParcelizer();
        }
    }

    @Override
    public final Object read(
            BaseSliderFullCornerDirection reader) {
        LabelFormatter jsonToken = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        LabelFormatter jsonToken2 = LabelFormatter.NULL;
        if (jsonToken == jsonToken2) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        FieldSyncHelper fieldSyncHelper = new FieldSyncHelper();
        getTickActiveTintList adapterFactory = this.adapterFactory;
        isPasswordVisibilityToggleEnabled tokenReader = this.tokenReader;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            // taskTimer is read back under id 271, not 199, matching WorkOrderSyncData's reader.
            int key = tokenReader.write(reader);
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Any id other than 271 has its value skipped, so extra properties in the input are
            // ignored.
            if (key != 271) {
                reader.PlaybackStateCompatCustomAction();
            } else if (hasValue) {
                fieldSyncHelper.taskTimer = (WorkOrderTaskTimer) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderTaskTimer.class)).read(reader);
            } else {
                fieldSyncHelper.taskTimer = null;
                // An explicit null clears taskTimer, and its token is consumed so the loop stays
                // on the property names.
                reader.RatingCompat();
            }
        }
        reader.read();
        return fieldSyncHelper;
    }
}
