package o;

/**
 * Maps a MessageAudienceRepositoryImplgetItemsCore1 with five String fields to and from a keyed
 * object. The ids passed to the name writer never match the ids that read() switches on for the
 * same field, so a change to one side does not carry over to the other.
 */
public final class CoreTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList factory;
    private isPasswordVisibilityToggleEnabled reader;
    private isProvidingHint nameWriter;

    public CoreTypeAdapter(getTickActiveTintList factory, isPasswordVisibilityToggleEnabled reader, isProvidingHint nameWriter) {
        this.factory = factory;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object obj) {
        // A null object produces only out.write(). read() returns null for a NULL token, so null
        // survives a write and read.
        if (obj == null) {
            out.write();
            return;
        }
        // Any object of another type fails here with ClassCastException.
        MessageAudienceRepositoryImplgetItemsCore1 core = (MessageAudienceRepositoryImplgetItemsCore1) obj;
        isProvidingHint nameWriter = this.nameWriter;
        out.MediaBrowserCompatCustomActionResultReceiver();
        String str = core.write;
        // All five fields are written with no null check, so a null field still emits its name. Id
        // 32 here is core.write, which read() matches as 236.
        nameWriter.write(out, 32);
        out.write(core.write);
        str = core.IconCompatParcelizer;
        nameWriter.write(out, 175);
        out.write(core.IconCompatParcelizer);
        str = core.read;
        nameWriter.write(out, 252);
        out.write(core.read);
        str = core.MediaBrowserCompatCustomActionResultReceiver;
        nameWriter.write(out, 324);
        out.write(core.MediaBrowserCompatCustomActionResultReceiver);
        str = core.RemoteActionCompatParcelizer;
        nameWriter.write(out, 24);
        out.write(core.RemoteActionCompatParcelizer);
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection in) {
        // A top-level NULL is skipped with the same call that discards unknown properties, and no
        // object is created.
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        MessageAudienceRepositoryImplgetItemsCore1 core = new MessageAudienceRepositoryImplgetItemsCore1();
        isPasswordVisibilityToggleEnabled reader = this.reader;
        in.MediaBrowserCompatCustomActionResultReceiver();
        while (in.MediaDescriptionCompat()) {
            // The name reader maps the next property name to a numeric field id.
            int fieldId = reader.write(in);
            boolean hasValue = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Value branches consume their value and continue. Null branches break so that the
            // single RatingCompat call below consumes the NULL. A repeated id overwrites the
            // earlier value.
            switch (fieldId) {
                case 4:
                    if (!hasValue) {
                        core.RemoteActionCompatParcelizer = null;
                        break;
                    } else {
                        // A BOOLEAN token is stored as the text "true" or "false" instead of being
                        // read as a string.
                        core.RemoteActionCompatParcelizer = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                case 236:
                    if (!hasValue) {
                        core.write = null;
                        break;
                    } else {
                        core.write = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                case 167:
                    if (!hasValue) {
                        core.IconCompatParcelizer = null;
                        break;
                    } else {
                        core.IconCompatParcelizer = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                case 194:
                    if (!hasValue) {
                        core.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    } else {
                        core.MediaBrowserCompatCustomActionResultReceiver = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                case 326:
                    if (!hasValue) {
                        core.read = null;
                        break;
                    } else {
                        core.read = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                default:
                    // The value of an unknown id is skipped and the object's fields are left
                    // untouched.
                    in.PlaybackStateCompatCustomAction();
                    continue;
            }
            // Consume the explicit null value.
            in.RatingCompat();
        }
        // Pairs with the MediaBrowserCompatCustomActionResultReceiver call before the loop. It
        // runs only once MediaDescriptionCompat returns false.
        in.read();
        return core;
    }
}
