package o;

import java.io.IOException;

/**
 * Streams a getOfflineModeldefault that holds one nested getEquipmentOfflineHelper field.
 */
public final class OfflineModuleKtofflineModule17 extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    public OfflineModuleKtofflineModule17(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled fieldNameReader, isProvidingHint fieldNameWriter) {
        this.gson = gson;
        this.fieldNameReader = fieldNameReader;
        this.fieldNameWriter = fieldNameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) throws IOException {
        if (value == null) {
            out.write();
            return;
        }
        getOfflineModeldefault modeldefault = (getOfflineModeldefault) value;
        getTickActiveTintList gson = this.gson;
        isProvidingHint fieldNameWriter = this.fieldNameWriter;
        out.MediaBrowserCompatCustomActionResultReceiver();
        if (modeldefault != modeldefault.write) {
            // The writer names this field 170. The reader finds it under 150 in its own table.
            fieldNameWriter.write(out, 170);
            isHintEnabled.write(gson, getEquipmentOfflineHelper.class, modeldefault.write).write(out, modeldefault.write);
        }
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection jsonreader) {
        if (jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            jsonreader.PlaybackStateCompatCustomAction();
            return null;
        }
        getOfflineModeldefault modeldefault = new getOfflineModeldefault();
        getTickActiveTintList gson = this.gson;
        isPasswordVisibilityToggleEnabled fieldNameReader = this.fieldNameReader;
        jsonreader.MediaBrowserCompatCustomActionResultReceiver();
        while (jsonreader.MediaDescriptionCompat()) {
            int fieldId = fieldNameReader.write(jsonreader);
            boolean value = jsonreader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Every id but 150 skips its value, so this one field is the only key kept.
            if (fieldId != 150) {
                jsonreader.PlaybackStateCompatCustomAction();
                continue;
            }
            // A non-null value is consumed by the nested adapter, so continue skips the null
            // consume below. Consuming both would misalign the next key.
            if (value) {
                modeldefault.write = (getEquipmentOfflineHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getEquipmentOfflineHelper.class)).read(jsonreader);
                continue;
            }
            modeldefault.write = null;
            // Consume the JSON null of the field.
            jsonreader.RatingCompat();
        }
        // Closes the object opened before the loop.
        jsonreader.read();
        return modeldefault;
    }

    private getTickActiveTintList gson;
    // Maps field names to numeric ids when reading and writing.
    private isPasswordVisibilityToggleEnabled fieldNameReader;
    private isProvidingHint fieldNameWriter;
}
