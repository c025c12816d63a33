package o;

/**
 * Converts MaterialTemplateRepositoryImpl to and from four string fields. Each field is identified
 * by an int id that the selector resolves on read.
 */
public final class OfflineFactoryspecialinlinedinjectdefault8 extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {

    private getTickActiveTintList typeAdapter;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint hint;

    public OfflineFactoryspecialinlinedinjectdefault8(
            getTickActiveTintList typeAdapter,
            isPasswordVisibilityToggleEnabled reader,
            isProvidingHint hint) {
        this.typeAdapter = typeAdapter;
        this.reader = reader;
        this.hint = hint;
    }

    /**
     * A null source produces one no-argument write and no open or close calls. Otherwise all four
     * string fields are always written, even when null, between the opening call and the closing
     * IconCompatParcelizer call.
     */
    @Override
    public void write(RangeSlider writer, Object source) {
        if (source == null) {
            writer.write();
            return;
        }

        MaterialTemplateRepositoryImpl lastComment = (MaterialTemplateRepositoryImpl) source;
        isProvidingHint hint = this.hint;

        writer.MediaBrowserCompatCustomActionResultReceiver();

        String title = lastComment.write;
        // The id call must come immediately before its value, or the value is attached to the
        // wrong field.
        hint.write(writer, 198);
        writer.write(lastComment.write);

        String parsedContent = lastComment.RemoteActionCompatParcelizer;
        hint.write(writer, 240);
        writer.write(lastComment.RemoteActionCompatParcelizer);

        String rawCharMap = lastComment.IconCompatParcelizer;
        hint.write(writer, 291);
        writer.write(lastComment.IconCompatParcelizer);

        String baseClass = lastComment.MediaBrowserCompatCustomActionResultReceiver;
        hint.write(writer, 45);
        writer.write(lastComment.MediaBrowserCompatCustomActionResultReceiver);

        writer.IconCompatParcelizer();
    }

    /**
     * A null token at the top level is skipped and yields null, not an empty instance.
     */
    @Override
    public Object read(BaseSliderFullCornerDirection reader) {
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() ==
                LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }

        MaterialTemplateRepositoryImpl instance = new MaterialTemplateRepositoryImpl();
        isPasswordVisibilityToggleEnabled selector = this.reader;

        reader.MediaBrowserCompatCustomActionResultReceiver();
        // Fields absent from the input keep the defaults of a new instance. If an id appears
        // twice, the later value overwrites the earlier one.
        while (reader.MediaDescriptionCompat()) {
            int _name = selector.write(reader);
            // This is peeked before the switch, so each case can detect null without consuming the
            // token.
            boolean isNull = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL;
            switch (_name) {
                case 37:
                    if (isNull) {
                        instance.MediaBrowserCompatCustomActionResultReceiver = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        // A boolean token is stored as its text, so true becomes "true". Any other
                        // token is read as a string.
                        instance.MediaBrowserCompatCustomActionResultReceiver = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                case 46:
                    if (isNull) {
                        instance.RemoteActionCompatParcelizer = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        instance.RemoteActionCompatParcelizer = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                case 175:
                    if (isNull) {
                        instance.IconCompatParcelizer = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        instance.IconCompatParcelizer = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                case 89:
                    if (isNull) {
                        instance.write = null;
                    } else {
                        LabelFormatter token = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
                        instance.write = token == LabelFormatter.BOOLEAN ? Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver()) : reader.MediaSessionCompatResultReceiverWrapper();
                        continue;
                    }
                    break;
                // Values with unlisted ids are skipped, which keeps the loop aligned with the next
                // field.
                default:
                    reader.PlaybackStateCompatCustomAction();
                    continue;

            }
            // consume the null value
            reader.RatingCompat();
        }
        // This closes what the call before the loop opened, so it must come after the loop.
        reader.read();
        return instance;
    }
}
