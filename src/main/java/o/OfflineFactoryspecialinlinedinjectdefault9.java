package o;

import java.io.IOException;

/**
 * Converts MessageAudienceRepository: one string field, one LaborRepositoryImplupsertItem1 field
 * and one Number field.
 */
public final class OfflineFactoryspecialinlinedinjectdefault9 extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {

    private getTickActiveTintList typeAdapter;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint hint;

    public OfflineFactoryspecialinlinedinjectdefault9(
            getTickActiveTintList typeAdapter,
            isPasswordVisibilityToggleEnabled reader,
            isProvidingHint hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    /**
     * The null rule matches the other adapters: one no-argument write and nothing else.
     */
    @Override
    public void write(RangeSlider writer, Object source) throws IOException {
        if (source == null) {
            writer.write();
            return;
        }

        MessageAudienceRepository lastComment = (MessageAudienceRepository) source;
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isProvidingHint hint = this.hint;

        writer.MediaBrowserCompatCustomActionResultReceiver();

        String title = lastComment.RemoteActionCompatParcelizer;
        hint.write(writer, 32);
        // The string field is written unconditionally, including when it is null.
        writer.write(lastComment.RemoteActionCompatParcelizer);

        // The field is left out only when it is the very object being written. A null field passes
        // this check and is still written.
        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.write(writer, 183);
            Class<LaborRepositoryImplupsertItem1> rawcharmap = LaborRepositoryImplupsertItem1.class;
            LaborRepositoryImplupsertItem1 rawCharMap = lastComment.IconCompatParcelizer;
            // Both the declared class and the current value are passed to isHintEnabled, and the
            // returned object writes the value.
            isHintEnabled.write(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.write(writer, 301);
            Class<Number> _number = Number.class;
            Number number = lastComment.read;
            isHintEnabled.write(typeAdapter, _number, number).write(writer, number);
        }

        writer.IconCompatParcelizer();
    }

    @Override
    public Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() ==
                LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }

        MessageAudienceRepository instance = new MessageAudienceRepository();
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isPasswordVisibilityToggleEnabled selector = this.reader;

        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            int _name = selector.write(reader);
            boolean isNull = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL;
            switch (_name) {
                case 278:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        // Reading is delegated to the adapter that typeAdapter returns for Number.
                        // The cast relies on that adapter producing a Number.
                        instance.read = (Number) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        continue;
                    }
                    break;
                case 236:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        // Boolean tokens become "true" or "false"; every other token is read as
                        // text.
                        instance.RemoteActionCompatParcelizer = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                case 232:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        instance.IconCompatParcelizer = (LaborRepositoryImplupsertItem1) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(LaborRepositoryImplupsertItem1.class)).read(reader);
                        continue;
                    }
                    break;
                // Unknown ids skip their value and continue. The null branches break instead, so
                // their token is consumed after the switch.
                default:
                    reader.PlaybackStateCompatCustomAction();
                    continue;

            }
            // consume the null value
            reader.RatingCompat();
        }
        // This must follow the loop to match the opening call.
        reader.read();
        return instance;
    }
}
