package o;

import java.io.IOException;
import java.util.Map;

/**
 * Converts MessageAudienceRepositoryImpl with a Map, a Float and a Number field. None of them is a
 * plain string, so every value goes through typeAdapter.
 */
public final class OfflineHelper extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {

    private getTickActiveTintList typeAdapter;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint hint;

    public OfflineHelper(
            getTickActiveTintList typeAdapter,
            isPasswordVisibilityToggleEnabled reader,
            isProvidingHint hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    @Override
    public void write(RangeSlider writer, Object source) throws IOException {
        if (source == null) {
            writer.write();
            return;
        }

        MessageAudienceRepositoryImpl lastComment = (MessageAudienceRepositoryImpl) source;
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isProvidingHint hint = this.hint;

        writer.MediaBrowserCompatCustomActionResultReceiver();

        // Written unless the field is the object itself; a null map still passes this check.
        if ((Object) lastComment != lastComment.write) {
            hint.write(writer, 216);
            // A new OfflineChildRepository serves as the type key here. Read passes the same kind
            // of key, and the two must stay in step for the map to round-trip.
            OfflineChildRepository rawcharmap = new OfflineChildRepository();
            Map rawCharMap = lastComment.write;
            isHintEnabled.IconCompatParcelizer(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.read) {
            hint.write(writer, 279);
            Class<Float> rawcharmap = Float.class;
            Float rawCharMap = lastComment.read;
            isHintEnabled.write(typeAdapter, rawcharmap, rawCharMap).write(writer, rawCharMap);
        }

        if ((Object) lastComment != lastComment.IconCompatParcelizer) {
            hint.write(writer, 348);
            Class<Number> _number = Number.class;
            Number number = lastComment.IconCompatParcelizer;
            isHintEnabled.write(typeAdapter, _number, number).write(writer, number);
        }

        writer.IconCompatParcelizer();
    }

    /**
     * Returns null for a null token. Otherwise returns an instance in which fields with no
     * matching id keep their defaults.
     */
    @Override
    public Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() ==
                LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }

        MessageAudienceRepositoryImpl instance = new MessageAudienceRepositoryImpl();
        getTickActiveTintList typeAdapter = this.typeAdapter;
        isPasswordVisibilityToggleEnabled selector = this.reader;

        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            int _name = selector.write(reader);
            // Each field value is peeked once here so a null never reaches the typed adapters.
            boolean isNull = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL;
            switch (_name) {
                case 146:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        // The map comes back raw; its contents depend on the adapter resolved for
                        // the key.
                        instance.write = (Map) typeAdapter.IconCompatParcelizer(new OfflineChildRepository()).read(reader);
                        continue;
                    }
                    break;
                case 40:
                    if (isNull) {
                        instance.read = null;
                    } else {
                        instance.read = (Float) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Float.class)).read(reader);
                        continue;
                    }
                    break;
                case 312:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        instance.IconCompatParcelizer = (Number) typeAdapter.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        continue;
                    }
                    break;
                // Values with unlisted ids are skipped so that reading continues at the next name.
                default:
                    reader.PlaybackStateCompatCustomAction();
                    continue;

            }
            // consume the null value
            reader.RatingCompat();
        }
        // This closes the structure opened before the loop.
        reader.read();
        return instance;
    }
}
