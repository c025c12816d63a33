package o;

import java.io.IOException;

/**
 * Maps checkChildEntries, which has two String fields plus Float, Boolean,
 * MessageAudienceRepositoryImpl and two Number fields. The String fields use the reader's own
 * string calls, and the rest go through adapters from the factory.
 */
public final class EntriesTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList factory;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint nameWriter;

    public EntriesTypeAdapter(getTickActiveTintList factory, isPasswordVisibilityToggleEnabled reader, isProvidingHint nameWriter) {
        this.factory = factory;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object obj) throws IOException {
        if (obj == null) {
            out.write();
            return;
        }
        checkChildEntries entries = (checkChildEntries) obj;
        getTickActiveTintList factory = this.factory;
        isProvidingHint nameWriter = this.nameWriter;
        out.MediaBrowserCompatCustomActionResultReceiver();
        String str = entries.IconCompatParcelizer;
        // Write ids and read ids never coincide in this class. Here 232 pairs with 125 in read(),
        // 282 with 35, 32 with 236, 58 with 36 and 268 with 71.
        nameWriter.write(out, 232);
        out.write(entries.IconCompatParcelizer);
        // The object is compared with its own field value, so these fields are written even when null.
        Float f = entries.read;
        if ((Object) entries != f) {
            nameWriter.write(out, 282);
            // The adapter is looked up on every write from the factory, Float.class and the value
            // itself. read() asks the factory for the Float.class adapter only.
            isHintEnabled.write(factory, Float.class, f).write(out, f);
        }
        str = entries.write;
        nameWriter.write(out, 32);
        out.write(entries.write);
        Boolean bool = entries.MediaBrowserCompatCustomActionResultReceiver;
        if ((Object) entries != bool) {
            nameWriter.write(out, 58);
            // The Boolean is passed straight to out.RemoteActionCompatParcelizer with no adapter.
            // read() decodes it with the factory's Boolean adapter.
            out.RemoteActionCompatParcelizer(entries.MediaBrowserCompatCustomActionResultReceiver);
        }
        MessageAudienceRepositoryImpl repository = entries.RemoteActionCompatParcelizer;
        if ((Object) entries != repository) {
            nameWriter.write(out, 268);
            isHintEnabled.write(factory, MessageAudienceRepositoryImpl.class, repository).write(out, repository);
        }
        Number number = entries.MediaMetadataCompat;
        if ((Object) entries != number) {
            nameWriter.write(out, 57);
            // Both Number fields follow this pattern. Here 57 pairs with 346 in read(), and 208
            // below pairs with 179.
            isHintEnabled.write(factory, Number.class, number).write(out, number);
        }
        number = entries.MediaBrowserCompatMediaItem;
        if ((Object) entries != number) {
            nameWriter.write(out, 208);
            isHintEnabled.write(factory, Number.class, number).write(out, number);
        }
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection in) {
        // A top-level NULL is skipped and yields null without creating a checkChildEntries.
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        checkChildEntries entries = new checkChildEntries();
        getTickActiveTintList factory = this.factory;
        isPasswordVisibilityToggleEnabled reader = this.reader;
        in.MediaBrowserCompatCustomActionResultReceiver();
        while (in.MediaDescriptionCompat()) {
            // The name reader maps the next property name to a numeric field id.
            int fieldId = reader.write(in);
            boolean hasValue = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Value branches continue because their value is already consumed. Null branches break
            // so the RatingCompat call after the switch consumes the NULL. The last occurrence of
            // a repeated id wins.
            switch (fieldId) {
                case 35:
                    if (hasValue) {
                        // If the adapter returns something other than a Float, this cast throws
                        // ClassCastException. The same applies to every cast below.
                        entries.read = (Float) factory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Float.class)).read(in);
                        continue;
                    } else {
                        entries.read = null;
                        break;
                    }
                case 36:
                    if (hasValue) {
                        entries.MediaBrowserCompatCustomActionResultReceiver = (Boolean) factory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(in);
                        continue;
                    } else {
                        entries.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    }
                case 71:
                    if (hasValue) {
                        entries.RemoteActionCompatParcelizer = (MessageAudienceRepositoryImpl) factory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(MessageAudienceRepositoryImpl.class)).read(in);
                        continue;
                    } else {
                        entries.RemoteActionCompatParcelizer = null;
                        break;
                    }
                case 125:
                    if (hasValue) {
                        // A BOOLEAN token becomes "true" or "false" text, and any other non-null
                        // token is read as a string.
                        entries.IconCompatParcelizer = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    } else {
                        entries.IconCompatParcelizer = null;
                        break;
                    }
                case 179:
                    if (hasValue) {
                        entries.MediaBrowserCompatMediaItem = (Number) factory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    } else {
                        entries.MediaBrowserCompatMediaItem = null;
                        break;
                    }
                case 236:
                    if (hasValue) {
                        entries.write = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    } else {
                        entries.write = null;
                        break;
                    }
                case 346:
                    if (hasValue) {
                        entries.MediaMetadataCompat = (Number) factory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    } else {
                        entries.MediaMetadataCompat = null;
                        break;
                    }
                default:
                    // Unknown ids have their value skipped.
                    in.PlaybackStateCompatCustomAction();
                    continue;
            }
            // Consume the explicit null value.
            in.RatingCompat();
        }
        in.read();
        return entries;
    }
}
