package o;

import java.io.IOException;

/**
 * AttachmentHelper fields title and url are handled as text, and the others go through adapters
 * obtained from gson for the field's declared class.
 */
public final class AttachmentHelperAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;

    private NameIndexReader reader;

    private NameWriter writer;

    public AttachmentHelperAdapter(final getTickActiveTintList gson, final NameIndexReader reader, final NameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider out, final Object value) throws IOException {
        // A null attachment goes through the no-argument out.write() and no object is opened.
        if (value == null) {
            out.write();
            return;
        }
        final AttachmentHelper value2 = (AttachmentHelper) value;
        final getTickActiveTintList gson = this.gson;
        final NameWriter writer = this.writer;
        // The object opened here must be closed by IconCompatParcelizer() at the end, and every
        // step in between writes one id and then its value.
        out.MediaBrowserCompatCustomActionResultReceiver();
        // title and url have no guard, so they are written on every call, even when null. Fields
        // go out in this fixed order, while read() accepts any order.
        writer.write(out, 232);
        out.write(value2.title);
        if (value2 != (Object) value2.size) {
            writer.write(out, 323);

            // isHintEnabled.write is given gson, the declared class and the value, and returns the
            // adapter that writes it.
            isHintEnabled.write(gson, Number.class, value2.size).write(out, value2.size);
        }
        writer.write(out, 220);
        out.write(value2.url);
        if (value2 != value2.extra) {
            writer.write(out, 32);

            isHintEnabled.write(gson, Object.class, value2.extra).write(out, value2.extra);
        }
        if (value2 != (Object) value2.count) {
            writer.write(out, 181);
            isHintEnabled.write(gson, Number.class, value2.count).write(out, value2.count);
        }
        if (value2 != (Object) value2.index) {
            writer.write(out, 169);
            isHintEnabled.write(gson, Integer.class, value2.index).write(out, value2.index);
        }
        if (value2 != (Object) value2.deleted) {
            writer.write(out, 213);
            isHintEnabled.write(gson, DeletedEntity.class, value2.deleted).write(out, value2.deleted);
        }
        if (value2 != (Object) value2.ratio) {
            writer.write(out, 255);
            isHintEnabled.write(gson, Number.class, value2.ratio).write(out, value2.ratio);
        }
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection in) {
        // A NULL token is handed to PlaybackStateCompatCustomAction() and the result is null, not
        // an empty AttachmentHelper.
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        final AttachmentHelper obj = new AttachmentHelper();
        final getTickActiveTintList gson = this.gson;
        final NameIndexReader reader = this.reader;
        in.MediaBrowserCompatCustomActionResultReceiver();
        // Field names are resolved to numeric indexes by the reader
        while (in.MediaDescriptionCompat()) {
            final int index = reader.write(in);
            final boolean b = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            switch (index) {
                default: {
                    // Indexes without a case have their value passed to
                    // PlaybackStateCompatCustomAction() and are otherwise ignored.
                    in.PlaybackStateCompatCustomAction();
                    continue;
                }
                case 96: {
                    if (b) {
                        // url accepts a boolean token as text, so false becomes "false".
                        obj.url = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                        continue;
                    }
                    obj.url = null;
                    break;
                }
                case 258: {
                    if (b) {
                        // Every non-null read continues the loop directly. Changing continue to
                        // break would call RatingCompat() after a value was already read.
                        obj.deleted = (DeletedEntity) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(DeletedEntity.class)).read(in);
                        continue;
                    }
                    obj.deleted = null;
                    break;
                }
                case 24: {
                    if (b) {
                        obj.ratio = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.ratio = null;
                    break;
                }
                case 42: {
                    if (b) {
                        obj.index = (Integer) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Integer.class)).read(in);
                        continue;
                    }
                    obj.index = null;
                    break;
                }
                case 283: {
                    if (b) {
                        obj.size = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.size = null;
                    break;
                }
                case 236: {
                    if (b) {
                        obj.extra = (Object) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(in);
                        continue;
                    }
                    obj.extra = null;
                    break;
                }
                case 275: {
                    if (b) {
                        obj.count = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.count = null;
                    break;
                }
                case 125: {
                    if (b) {
                        obj.title = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                        continue;
                    }
                    obj.title = null;
                    break;
                }
            }
            // Only null branches break to here.
            in.RatingCompat();
        }
        in.read();
        return obj;
    }
}
