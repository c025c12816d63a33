package o;

import java.io.IOException;

/**
 * Converts MessageRepositoryImplgetItemsCore1: two string fields, a Boolean and two nested
 * objects.
 */
public final class OfflineHelperConstants extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {

    private getTickActiveTintList typeAdapter;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint hint;

    public OfflineHelperConstants(
            getTickActiveTintList typeAdapter,
            isPasswordVisibilityToggleEnabled reader,
            isProvidingHint hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    /**
     * The output order follows the code: the Boolean, a string, the two nested objects, then the
     * second string. Strings are always written. The other fields are written unless they are the
     * object itself, a check that null values still pass.
     */
    @Override
    public void write(RangeSlider writer, Object source) throws IOException {
        if (source == null) {
            writer.write();
            return;
        }

        MessageRepositoryImplgetItemsCore1 lastComment = (MessageRepositoryImplgetItemsCore1) source;
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isProvidingHint hint = this.hint;

        writer.MediaBrowserCompatCustomActionResultReceiver();

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.write(writer, 58);
            // The Boolean goes straight to the writer, while read decodes it through the Boolean
            // adapter that typeAdapter returns.
            writer.RemoteActionCompatParcelizer(lastComment.IconCompatParcelizer);
        }

        String title = lastComment.RemoteActionCompatParcelizer;
        hint.write(writer, 51);
        writer.write(lastComment.RemoteActionCompatParcelizer);

        if ((Object) lastComment != lastComment.MediaBrowserCompatCustomActionResultReceiver) {
            hint.write(writer, 340);
            Class<getInspQuestAnswerNoteOfflineHelper> rawcharmap = getInspQuestAnswerNoteOfflineHelper.class;
            getInspQuestAnswerNoteOfflineHelper rawCharMap = lastComment.MediaBrowserCompatCustomActionResultReceiver;
            // The nested value is written through isHintEnabled, given its declared class and
            // current value.
            isHintEnabled.write(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.write(writer, 69);
            Class<getWorkFlowOfflineHelper> rawcharmap = getWorkFlowOfflineHelper.class;
            getWorkFlowOfflineHelper rawCharMap = lastComment.read;
            isHintEnabled.write(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        String rawCharMap = lastComment.write;
        hint.write(writer, 127);
        // This string is written last, after both nested objects.
        writer.write(lastComment.write);

        writer.IconCompatParcelizer();
    }

    /**
     * A null token yields null. Otherwise every matching id fills its field, and unmatched fields
     * keep their defaults.
     */
    @Override
    public Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() ==
                LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }

        MessageRepositoryImplgetItemsCore1 instance = new MessageRepositoryImplgetItemsCore1();
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isPasswordVisibilityToggleEnabled selector = this.reader;

        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            int _name = selector.write(reader);
            boolean isNull = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL;
            // Case order is irrelevant, because each id is matched wherever it appears in the
            // input.
            switch (_name) {
                case 334:
                    if (isNull) {
                        instance.MediaBrowserCompatCustomActionResultReceiver = null;
                    } else {
                        instance.MediaBrowserCompatCustomActionResultReceiver = (getInspQuestAnswerNoteOfflineHelper) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getInspQuestAnswerNoteOfflineHelper.class)).read(reader);
                        continue;
                    }
                    break;
                case 36:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        // A null token never reaches this call; isNull routes it to the consume
                        // step after the switch.
                        instance.IconCompatParcelizer = (Boolean) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                case 321:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        instance.read = (getWorkFlowOfflineHelper) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(getWorkFlowOfflineHelper.class)).read(reader);
                        continue;
                    }
                    break;
                case 122:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        // A boolean token is kept as text, so false is stored as "false".
                        instance.write = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                case 84:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        instance.RemoteActionCompatParcelizer = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                // Values with unlisted ids are skipped so the loop stays aligned.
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
