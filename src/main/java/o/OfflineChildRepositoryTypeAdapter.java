package o;

import java.io.IOException;

/**
 * Writes and reads OfflineChildRepositoryImplpushDeletedEntitiesToServer1, whose only field is a
 * nested getOfflineModel.
 */
public final class OfflineChildRepositoryTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled intReader;
    private isProvidingHint stringWriter;

    public OfflineChildRepositoryTypeAdapter(getTickActiveTintList tickActiveTintList, isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled, isProvidingHint hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(RangeSlider rangeSlider, Object obj) throws IOException {
        // A null request produces only the no-argument write and no object markers.
        if (obj == null) {
            rangeSlider.write();
            return;
        }
        OfflineChildRepositoryImplpushDeletedEntitiesToServer1 request = (OfflineChildRepositoryImplpushDeletedEntitiesToServer1) obj;
        getTickActiveTintList tickActiveTintList = this.gson;
        isProvidingHint hint = this.stringWriter;
        rangeSlider.MediaBrowserCompatCustomActionResultReceiver();
        // The request is never the same reference as its field, so key 6 is always written, even
        // when the model is null.
        if (request != (Object) request.RemoteActionCompatParcelizer) {
            hint.write(rangeSlider, 6);
            Class<getOfflineModel> type = getOfflineModel.class;
            getOfflineModel model = request.RemoteActionCompatParcelizer;
            // The adapter is looked up from the getOfflineModel class and the value, so the nested
            // object follows that adapter's rules.
            isHintEnabled.write(tickActiveTintList, type, model).write(rangeSlider, model);
        }
        rangeSlider.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection baseSliderFullCornerDirection) {
        if (baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
            return null;
        }
        OfflineChildRepositoryImplpushDeletedEntitiesToServer1 request = new OfflineChildRepositoryImplpushDeletedEntitiesToServer1();
        getTickActiveTintList tickActiveTintList = this.gson;
        isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.MediaBrowserCompatCustomActionResultReceiver();
        while (baseSliderFullCornerDirection.MediaDescriptionCompat()) {
            int index = passwordVisibilityToggleEnabled.write(baseSliderFullCornerDirection);
            boolean hasValue = baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // The field is written under 6 but read back under 348. Any other id has its value
            // consumed and dropped.
            if (index != 348) {
                baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
            } else if (hasValue) {
                // A NULL token never reaches the nested adapter. If the key repeats, the last
                // value wins.
                request.RemoteActionCompatParcelizer = (getOfflineModel) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getOfflineModel.class)).read(baseSliderFullCornerDirection);
            } else {
                request.RemoteActionCompatParcelizer = null;
                // a null value still has to be consumed
                baseSliderFullCornerDirection.RatingCompat();
            }
        }
        baseSliderFullCornerDirection.read();
        return request;
    }
}
