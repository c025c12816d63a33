package o;

import java.io.IOException;

public final class checkParentEntries extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList adapters;
    private isPasswordVisibilityToggleEnabled keyReader;
    private isProvidingHint write;

    public checkParentEntries(getTickActiveTintList adapters, isPasswordVisibilityToggleEnabled keyReader, isProvidingHint write) {
        this.adapters = adapters;
        this.keyReader = keyReader;
        this.write = write;
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection reader) {
        // A JSON null yields null, not an empty helper.
        if (reader.peekToken() == LabelFormatter.NULL) {
            reader.skipValue();
            return null;
        }
        getLaborOfflineHelper helper = new getLaborOfflineHelper();
        reader.beginObject();
        while (reader.hasNext()) {
            // Property names are matched by numeric keys
            int key = this.keyReader.write(reader);
            // A known key holding null sets its field to null. The shared nextNull below then
            // consumes that token.
            boolean present = reader.peekToken() != LabelFormatter.NULL;
            if (key == 71) {
                if (present) {
                    helper.read = (MessageAudienceRepositoryImpl) this.adapters.getAdapter(BaseSliderAccessibilityHelper.write(MessageAudienceRepositoryImpl.class)).read(reader);
                    continue;
                }
                helper.read = null;
            } else if (key == 125) {
                if (present) {
                    // Boolean tokens are kept as text, so true becomes "true". Any other token is
                    // read as a string.
                    helper.value = reader.peekToken() != LabelFormatter.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                helper.value = null;
            } else if (key == 236) {
                if (present) {
                    helper.write = reader.peekToken() != LabelFormatter.BOOLEAN ? reader.nextString() : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                helper.write = null;
            } else {
                // Unknown keys are skipped, so extra properties do not break parsing.
                reader.skipValue();
                continue;
            }
            // Reached only for a known key whose value is null. Consuming it moves the reader to
            // the next name.
            reader.nextNull();
        }
        reader.read();
        return helper;
    }

    @Override
    public final void write(RangeSlider writer, Object object) throws IOException {
        // A null object writes no fields. Only the no-argument writer.write() is called.
        if (object == null) {
            writer.write();
            return;
        }
        getLaborOfflineHelper helper = (getLaborOfflineHelper) object;
        writer.MediaBrowserCompatCustomActionResultReceiver();
        isProvidingHint names = this.write;
        String valueText = helper.value;
        // value and write are emitted even when null. Only the nested read object is conditional.
        names.write(writer, 232);
        writer.write(helper.value);
        String writeText = helper.write;
        names.write(writer, 32);
        writer.write(helper.write);
        if (helper.read != helper) {
            names.write(writer, 268);
            isHintEnabled.write(this.adapters, MessageAudienceRepositoryImpl.class, helper.read).write(writer, helper.read);
        }
        writer.IconCompatParcelizer();
    }
}
