package o;

import java.io.IOException;

/**
 * Gson adapter for {@link SyncTemplate}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class SyncTemplateTypeAdapter extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {
    private getTickActiveTintList adapterFactory;
    private isPasswordVisibilityToggleEnabled tokenReader;
    private isProvidingHint tokenWriter;

    public SyncTemplateTypeAdapter(
            getTickActiveTintList adapterFactory,
            isPasswordVisibilityToggleEnabled tokenReader,
            isProvidingHint tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    /**
     * Writes null for a null template. Otherwise it writes an object holding setting, section and
     * category, in that order, under write ids 6, 325 and 48.
     */
    @Override
    public final void write(
            RangeSlider writer, Object t) throws IOException {
        if (t == null) {
            writer.write();
        } else {
            SyncTemplate syncTemplateHelper = (SyncTemplate) t;
            getTickActiveTintList adapterFactory = this.adapterFactory;
            isProvidingHint tokenWriter = this.tokenWriter;
            writer.MediaBrowserCompatCustomActionResultReceiver();
            if ((Object) syncTemplateHelper != syncTemplateHelper.setting) {
                // Write and read ids differ for the same field: setting goes out as 6 and is read
                // as 348. Section is 325 and 182, and category is 48 and 108.
                tokenWriter.write(writer, 6);
                TemplateSetting templateSetting = syncTemplateHelper.setting;
                isHintEnabled.write(adapterFactory, TemplateSetting.class, templateSetting).write(writer, templateSetting);
            }
            if ((Object) syncTemplateHelper != syncTemplateHelper.section) {
                tokenWriter.write(writer, 325);
                TemplateSection templateSection = syncTemplateHelper.section;
                isHintEnabled.write(adapterFactory, TemplateSection.class, templateSection).write(writer, templateSection);
            }
            if ((Object) syncTemplateHelper != syncTemplateHelper.category) {
                tokenWriter.write(writer, 48);
                TemplateCategory templateCategory = syncTemplateHelper.category;
                isHintEnabled.write(adapterFactory, TemplateCategory.class, templateCategory).write(writer, templateCategory);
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
        SyncTemplate syncTemplateHelper = new SyncTemplate();
        getTickActiveTintList adapterFactory = this.adapterFactory;
        isPasswordVisibilityToggleEnabled tokenReader = this.tokenReader;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            int key = tokenReader.write(reader);
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Each branch either reads the value or consumes the null, which keeps the reader
            // aligned on the next property name.
            if (key == 108) {
                if (hasValue) {
                    syncTemplateHelper.category = (TemplateCategory) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(TemplateCategory.class)).read(reader);
                } else {
                    syncTemplateHelper.category = null;
                    reader.RatingCompat();
                }
            } else if (key == 182) {
                if (hasValue) {
                    syncTemplateHelper.section = (TemplateSection) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(TemplateSection.class)).read(reader);
                } else {
                    syncTemplateHelper.section = null;
                    reader.RatingCompat();
                }
            } else if (key != 348) {
                reader.PlaybackStateCompatCustomAction();
            } else if (hasValue) {
                syncTemplateHelper.setting = (TemplateSetting) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(TemplateSetting.class)).read(reader);
            } else {
                syncTemplateHelper.setting = null;
                reader.RatingCompat();
            }
        }
        // Closes the object after all properties are consumed. Fields that were absent keep the
        // defaults of the new instance.
        reader.read();
        return syncTemplateHelper;
    }
}
