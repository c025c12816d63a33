package o;

import java.io.IOException;

/**
 * ProcessingData has text, label, two booleans and a mix of Number, Object, Object[] and
 * TemplateData fields. The nested ones go through gson adapters chosen by declared class.
 */
public final class ProcessingDataAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;

    private NameIndexReader reader;

    private NameWriter writer;

    public ProcessingDataAdapter(final getTickActiveTintList gson, final NameIndexReader reader, final NameWriter writer) {
        this.gson = gson;
        this.reader = reader;
        this.writer = writer;
    }

    @Override
    public final void write(final RangeSlider out, final Object value) throws IOException {
        // A null value goes through the no-argument out.write() and no object is opened.
        if (value == null) {
            out.write();
            return;
        }
        final ProcessingData value2 = (ProcessingData) value;
        final getTickActiveTintList gson = this.gson;
        final NameWriter writer = this.writer;
        // The object opened here must be closed by IconCompatParcelizer() after label, and each
        // step in between writes one id and then its value.
        out.MediaBrowserCompatCustomActionResultReceiver();
        if (value2 != (Object) value2.flag) {
            writer.write(out, 362);
            // flag and flag2 are written with out.RemoteActionCompatParcelizer directly, while
            // read() fills both from the Boolean adapter obtained from gson.
            out.RemoteActionCompatParcelizer(value2.flag);
        }
        if (value2 != value2.object) {
            writer.write(out, 50);

            isHintEnabled.write(gson, Object.class, value2.object).write(out, value2.object);
        }
        // text and label have no guard, so both are written on every call even when null, and
        // label is always the last field.
        writer.write(out, 175);
        out.write(value2.text);
        if (value2 != (Object) value2.array) {
            writer.write(out, 230);

            // array is written with the Object[].class adapter, and read() casts the adapter
            // result back to Object[].
            isHintEnabled.write(gson, Object[].class, value2.array).write(out, value2.array);
        }
        if (value2 != (Object) value2.template) {
            writer.write(out, 199);
            isHintEnabled.write(gson, TemplateData.class, value2.template).write(out, value2.template);
        }
        if (value2 != (Object) value2.number1) {
            writer.write(out, 28);
            isHintEnabled.write(gson, Number.class, value2.number1).write(out, value2.number1);
        }
        if (value2 != (Object) value2.number2) {
            writer.write(out, 194);
            isHintEnabled.write(gson, Number.class, value2.number2).write(out, value2.number2);
        }
        if (value2 != (Object) value2.flag2) {
            writer.write(out, 27);
            out.RemoteActionCompatParcelizer(value2.flag2);
        }
        if (value2 != (Object) value2.number3) {
            writer.write(out, 348);
            isHintEnabled.write(gson, Number.class, value2.number3).write(out, value2.number3);
        }
        if (value2 != (Object) value2.number4) {
            writer.write(out, 157);
            isHintEnabled.write(gson, Number.class, value2.number4).write(out, value2.number4);
        }
        writer.write(out, 253);
        out.write(value2.label);
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(final BaseSliderFullCornerDirection in) {
        // A NULL token is handed to PlaybackStateCompatCustomAction() and the result is null
        // rather than an empty ProcessingData.
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        final ProcessingData obj = new ProcessingData();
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
                    // PlaybackStateCompatCustomAction() and the loop moves to the next name.
                    in.PlaybackStateCompatCustomAction();
                    continue;
                }
                case 9: {
                    if (b) {
                        obj.number1 = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.number1 = null;
                    break;
                }
                case 29: {
                    if (b) {
                        obj.object = gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(in);
                        continue;
                    }
                    obj.object = null;
                    break;
                }
                case 167: {
                    if (b) {
                        // text accepts a boolean token as text, so true is stored as "true". Any
                        // other non-null token is read with
                        // MediaSessionCompatResultReceiverWrapper().
                        obj.text = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                        continue;
                    }
                    obj.text = null;
                    break;
                }
                case 180: {
                    if (b) {
                        obj.array = (Object[]) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object[].class)).read(in);
                        continue;
                    }
                    obj.array = null;
                    break;
                }
                case 211: {
                    if (b) {
                        obj.flag = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(in);
                        continue;
                    }
                    obj.flag = null;
                    break;
                }
                case 242: {
                    if (b) {
                        obj.flag2 = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(in);
                        continue;
                    }
                    obj.flag2 = null;
                    break;
                }
                case 271: {
                    if (b) {
                        obj.template = (TemplateData) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(TemplateData.class)).read(in);
                        continue;
                    }
                    obj.template = null;
                    break;
                }
                case 289: {
                    if (b) {
                        // label takes booleans as text in the same way as text does.
                        obj.label = ((in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) ? in.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver()));
                        continue;
                    }
                    obj.label = null;
                    break;
                }
                case 310: {
                    if (b) {
                        obj.number2 = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.number2 = null;
                    break;
                }
                case 312: {
                    if (b) {
                        obj.number3 = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.number3 = null;
                    break;
                }
                case 323: {
                    if (b) {
                        obj.number4 = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.number4 = null;
                    break;
                }
            }
            // Only the null branches break to this line. Every case that read a value continues,
            // so changing one of those to break would call RatingCompat() after a value was
            // already consumed.
            in.RatingCompat();
        }
        in.read();
        return obj;
    }
}
