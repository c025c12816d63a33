package o;

import java.io.IOException;

/**
 * Writes and reads getOfflineModel as a keyed object. Field keys are integer ids: they are handed
 * to the hint writer on the way out and returned by the id reader on the way in.
 */
public final class OfflineModelTypeAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled intReader;
    private isProvidingHint stringWriter;

    public OfflineModelTypeAdapter(getTickActiveTintList tickActiveTintList, isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled, isProvidingHint hint) {
        this.gson = tickActiveTintList;
        this.intReader = passwordVisibilityToggleEnabled;
        this.stringWriter = hint;
    }

    @Override
    public final void write(RangeSlider rangeSlider, Object obj) throws IOException {
        // A null model produces only the no-argument write, with no object start or end. read
        // mirrors this by returning null for a NULL token.
        if (obj == null) {
            rangeSlider.write();
            return;
        }
        getOfflineModel model = (getOfflineModel) obj;
        getTickActiveTintList tickActiveTintList = this.gson;
        isProvidingHint hint = this.stringWriter;
        // Opens the object. It must stay paired with the closing call at the end, and every key
        // below is written between the two.
        rangeSlider.MediaBrowserCompatCustomActionResultReceiver();
        // A model is never the same reference as its own Boolean field, so this test always
        // passes. The key is therefore written even when the field is null, and the same holds for
        // the Number checks below.
        if (model != (Object) model.RemoteActionCompatParcelizer) {
            hint.write(rangeSlider, 58);
            rangeSlider.RemoteActionCompatParcelizer(model.RemoteActionCompatParcelizer);
        }
        String writeValue = model.write;
        // String fields have no presence test, so the key and value are always emitted, null
        // included.
        hint.write(rangeSlider, 61);
        rangeSlider.write(model.write);
        String readValue = model.read;
        hint.write(rangeSlider, 144);
        rangeSlider.write(model.read);
        if (model != (Object) model.MediaBrowserCompatCustomActionResultReceiver) {
            hint.write(rangeSlider, 57);
            Class<Number> type = Number.class;
            Number number = model.MediaBrowserCompatCustomActionResultReceiver;
            // The adapter is chosen from both the declared Number class and the value itself. read
            // has only the declared class to go on.
            isHintEnabled.write(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.IconCompatParcelizer) {
            hint.write(rangeSlider, 208);
            Class<Number> type = Number.class;
            Number number = model.IconCompatParcelizer;
            isHintEnabled.write(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.MediaBrowserCompatSearchResultReceiver) {
            hint.write(rangeSlider, 44);
            Class<Number> type = Number.class;
            Number number = model.MediaBrowserCompatSearchResultReceiver;
            isHintEnabled.write(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        if (model != (Object) model.MediaDescriptionCompat) {
            hint.write(rangeSlider, 331);
            Class<Number> type = Number.class;
            Number number = model.MediaDescriptionCompat;
            isHintEnabled.write(tickActiveTintList, type, number).write(rangeSlider, number);
        }
        rangeSlider.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection baseSliderFullCornerDirection) {
        // A NULL token where the object should be is consumed and read as a null model.
        if (baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
            return null;
        }
        getOfflineModel model = new getOfflineModel();
        getTickActiveTintList tickActiveTintList = this.gson;
        isPasswordVisibilityToggleEnabled passwordVisibilityToggleEnabled = this.intReader;
        baseSliderFullCornerDirection.MediaBrowserCompatCustomActionResultReceiver();
        while (baseSliderFullCornerDirection.MediaDescriptionCompat()) {
            // Read ids differ from the ids written for the same field. For example, the Boolean
            // goes out under 58 and comes back under 36, so each side's ids are edited separately.
            int index = passwordVisibilityToggleEnabled.write(baseSliderFullCornerDirection);
            // Peeked before any branch so that a null is stored as null and never reaches a typed
            // read.
            boolean hasValue = baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            if (index != 5) {
                if (index != 36) {
                    if (index != 179) {
                        if (index != 256) {
                            if (index != 272) {
                                if (index != 346) {
                                    if (index != 362) {
                                        // An unmatched id has its value consumed and dropped, so
                                        // unknown keys do not stop the read.
                                        baseSliderFullCornerDirection.PlaybackStateCompatCustomAction();
                                        continue;
                                    } else if (hasValue) {
                                        // A BOOLEAN token is accepted for this string field and
                                        // stored as its text, so true becomes "true".
                                        model.read = baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? baseSliderFullCornerDirection.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(baseSliderFullCornerDirection.MediaBrowserCompatSearchResultReceiver());
                                        continue;
                                    } else {
                                        // An explicit null overwrites any earlier value. When a
                                        // key is repeated, the last occurrence wins.
                                        model.read = null;
                                    }
                                } else if (hasValue) {
                                    model.MediaBrowserCompatCustomActionResultReceiver = (Number) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(baseSliderFullCornerDirection);
                                    continue;
                                } else {
                                    model.MediaBrowserCompatCustomActionResultReceiver = null;
                                }
                            } else if (hasValue) {
                                model.MediaDescriptionCompat = (Number) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(baseSliderFullCornerDirection);
                                continue;
                            } else {
                                model.MediaDescriptionCompat = null;
                            }
                        } else if (hasValue) {
                            model.write = baseSliderFullCornerDirection.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN ? baseSliderFullCornerDirection.MediaSessionCompatResultReceiverWrapper() : Boolean.toString(baseSliderFullCornerDirection.MediaBrowserCompatSearchResultReceiver());
                            continue;
                        } else {
                            model.write = null;
                        }
                    } else if (hasValue) {
                        model.IconCompatParcelizer = (Number) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(baseSliderFullCornerDirection);
                        continue;
                    } else {
                        model.IconCompatParcelizer = null;
                    }
                } else if (hasValue) {
                    model.RemoteActionCompatParcelizer = (Boolean) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(baseSliderFullCornerDirection);
                    continue;
                } else {
                    model.RemoteActionCompatParcelizer = null;
                }
            } else if (hasValue) {
                model.MediaBrowserCompatSearchResultReceiver = (Number) tickActiveTintList.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(baseSliderFullCornerDirection);
                continue;
            } else {
                model.MediaBrowserCompatSearchResultReceiver = null;
            }
            // only reached for a null value, which still has to be consumed
            baseSliderFullCornerDirection.RatingCompat();
        }
        // Closes the object opened before the loop.
        baseSliderFullCornerDirection.read();
        return model;
    }
}
