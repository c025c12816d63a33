package o;

import java.io.IOException;

/**
 * Converts OfflineChildRepositoryImpl with a Boolean field and a Number field.
 */
public final class OfflineModuleKt extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {

    private getTickActiveTintList typeAdapter;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint hint;

    public OfflineModuleKt(
            getTickActiveTintList typeAdapter,
            isPasswordVisibilityToggleEnabled reader,
            isProvidingHint hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    /**
     * A null source becomes one no-argument write. Otherwise the fields are written between the
     * opening and closing calls.
     */
    @Override
    public void write(RangeSlider writer, Object source) throws IOException {
        if (source == null) {
            writer.write();
            return;
        }

        OfflineChildRepositoryImpl lastComment = (OfflineChildRepositoryImpl) source;
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isProvidingHint hint = this.hint;

        writer.MediaBrowserCompatCustomActionResultReceiver();

        // Skipped only when the field is the object itself, so a null Boolean is still written.
        if ((Object) lastComment != lastComment.read) {
            hint.write(writer, 58);
            // The Boolean is written directly, without typeAdapter.
            writer.RemoteActionCompatParcelizer(lastComment.read);
        }

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.write(writer, 279);
            Class<Number> _number = Number.class;
            Number number = lastComment.IconCompatParcelizer;
            // The Number is written through isHintEnabled, given Number.class and the current
            // value.
            isHintEnabled.write(typeAdapter, _number, number).write(writer, number);
        }

        writer.IconCompatParcelizer();
    }

    /**
     * A null token yields null. Fields whose ids do not appear keep the defaults of a new
     * instance, and a repeated id overwrites the earlier value.
     */
    @Override
    public Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() ==
                LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }

        OfflineChildRepositoryImpl instance = new OfflineChildRepositoryImpl();
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isPasswordVisibilityToggleEnabled selector = this.reader;

        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            int _name = selector.write(reader);
            // This is peeked before the switch so null can be handled without calling the typed
            // adapters.
            boolean isNull = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL;
            switch (_name) {
                case 40:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        instance.IconCompatParcelizer = (Number) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        continue;
                    }
                    break;
                case 36:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        // The cast relies on the Boolean adapter from typeAdapter producing a
                        // Boolean.
                        instance.read = (Boolean) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        continue;
                    }
                    break;
                // Values with unlisted ids are skipped; null values of known ids are consumed
                // after the switch.
                default:
                    reader.PlaybackStateCompatCustomAction();
                    continue;

            }
            // consume the null value
            reader.RatingCompat();
        }
        // This closes what the call before the loop opened.
        reader.read();
        return instance;
    }
}
