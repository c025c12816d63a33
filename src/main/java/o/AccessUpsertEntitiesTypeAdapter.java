package o;

import java.io.IOException;

/**
 * Writes and reads accessupsertEntitiesToServer, whose only field is a nested
 * setMaterialTemplateEntityData.
 */
public final class AccessUpsertEntitiesTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled intReader;
    private isProvidingHint stringWriter;

    public AccessUpsertEntitiesTypeAdapter(getTickActiveTintList tickActiveTintList, isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled, isProvidingHint hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(RangeSlider rangeSlider, Object obj) throws IOException {
        // A null entity produces only the no-argument write and no object markers.
        if (obj == null) {
            rangeSlider.write();
            return;
        }
        accessupsertEntitiesToServer entity = (accessupsertEntitiesToServer) obj;
        getTickActiveTintList tickActiveTintList = this.gson;
        isProvidingHint hint = this.stringWriter;
        rangeSlider.MediaBrowserCompatCustomActionResultReceiver();
        // The entity is never the same reference as its field, so key 199 is always written, even
        // with a null value.
        if (entity != (Object) entity.write) {
            hint.write(rangeSlider, 199);
            Class<setMaterialTemplateEntityData> type = setMaterialTemplateEntityData.class;
            setMaterialTemplateEntityData data = entity.write;
            isHintEnabled.write(tickActiveTintList, type, data).write(rangeSlider, data);
        }
        rangeSlider.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection baseSliderFullCornerDirection) {
        if (baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
            return null;
        }
        accessupsertEntitiesToServer entity = new accessupsertEntitiesToServer();
        getTickActiveTintList tickActiveTintList = this.gson;
        isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.MediaBrowserCompatCustomActionResultReceiver();
        while (baseSliderFullCornerDirection.MediaDescriptionCompat()) {
            int index = passwordVisibilityToggleEnabled.write(baseSliderFullCornerDirection);
            boolean hasValue = baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Only id 271 is kept. Every other key has its value consumed and dropped.
            if (index != 271) {
                baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
            } else if (hasValue) {
                // If the key repeats, the later value replaces the earlier one.
                entity.write = (setMaterialTemplateEntityData) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(setMaterialTemplateEntityData.class)).read(baseSliderFullCornerDirection);
            } else {
                entity.write = null;
                // a null value still has to be consumed
                baseSliderFullCornerDirection.RatingCompat();
            }
        }
        baseSliderFullCornerDirection.read();
        return entity;
    }
}
