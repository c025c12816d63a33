package o;

/**
 * Adapter for getInspQuestionAttachmentOfflineHelper.
 */
public final class OfflineModuleKtofflineModule16 extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    public OfflineModuleKtofflineModule16(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldNameReader, isProvidingHint fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) {
        if (value == null) {
            out.write();
            return;
        }
        getInspQuestionAttachmentOfflineHelper delegateoffline = (getInspQuestionAttachmentOfflineHelper) value;
        // Only an empty object is written, whatever the value holds.
        out.MediaBrowserCompatCustomActionResultReceiver();
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection jsonreader) {
        // A JSON null is consumed and gives null.
        if (jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonreader.PlaybackStateCompatCustomAction();
            return null;
        }
        getInspQuestionAttachmentOfflineHelper delegateoffline = new getInspQuestionAttachmentOfflineHelper();
        // The object's content is consumed by this static call, given the reader and
        // fieldNameReader's id table.
        getInspQuestionAttachmentOfflineHelper.RemoteActionCompatParcelizer(jsonreader, this.fieldNameReader);
        return delegateoffline;
    }

    private getTickActiveTintList gson;
    // Maps field names to numeric ids when reading and writing.
    private isPasswordVisibilityToggleEnabled fieldNameReader;
    private isProvidingHint fieldNameWriter;
}
