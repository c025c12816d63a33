package o;

import java.io.IOException;

/**
 * Converts FactoryConfig to and from a keyed object. Outbound names are passed to nameWriter as
 * numeric ids, and inbound names come back from nameReader as ids. The two directions use
 * different numbers for the same field: key is 73 when writing and 299 when reading.
 */
public final class FactoryConfigAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled nameReader;
    private isProvidingHint nameWriter;

    public FactoryConfigAdapter(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled nameReader, isProvidingHint nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider writer, Object obj) throws IOException {
        // A null config produces only the writer's null call. No object is opened.
        if (obj == null) {
            writer.write();
            return;
        }
        FactoryConfig config = (FactoryConfig) obj;
        getTickActiveTintList gson = this.gson;
        isProvidingHint nameWriter = this.nameWriter;
        writer.MediaBrowserCompatCustomActionResultReceiver();
        String str = config.key;
        // key, label and value are written with no guard, so their names appear for every non-null
        // config. If you rename one, change its id here and its case in read together.
        nameWriter.write(writer, 73);
        writer.write(config.key);
        if (config != config.workFlow) {
            nameWriter.write(writer, 69);
            Class<WorkFlowOfflineHelper> cls = WorkFlowOfflineHelper.class;
            WorkFlowOfflineHelper workFlow = config.workFlow;
            isHintEnabled.write(gson, cls, workFlow).write(writer, workFlow);
        }
        String str2 = config.label;
        nameWriter.write(writer, 127);
        writer.write(config.label);
        if (config != config.enabled) {
            nameWriter.write(writer, 305);
            // enabled is written through the writer's own call, but read decodes it with the
            // Boolean adapter from gson. Both sides must agree on the token form.
            writer.RemoteActionCompatParcelizer(config.enabled);
        }
        String str3 = config.value;
        nameWriter.write(writer, 263);
        writer.write(config.value);
        if (config != config.amount) {
            nameWriter.write(writer, 308);
            Class<Number> cls2 = Number.class;
            Number number = config.amount;
            isHintEnabled.write(gson, cls2, number).write(writer, number);
        }
        if (config != config.total) {
            nameWriter.write(writer, 158);
            Class<Number> cls3 = Number.class;
            Number number2 = config.total;
            isHintEnabled.write(gson, cls3, number2).write(writer, number2);
        }
        // Pairs with MediaBrowserCompatCustomActionResultReceiver at the start of this method. Any
        // new field must be written before this call.
        writer.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection reader) {
        String text;
        // A top-level null is consumed before returning, so the caller continues from the next
        // token, and no FactoryConfig is created.
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        // Fields missing from the input keep whatever the FactoryConfig constructor leaves. Input
        // order does not matter, and a repeated id overwrites the earlier value.
        FactoryConfig config = new FactoryConfig();
        getTickActiveTintList gson = this.gson;
        isPasswordVisibilityToggleEnabled nameReader = this.nameReader;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        // Property names arrive as numeric ids from the name reader.
        while (reader.MediaDescriptionCompat()) {
            int fieldId = nameReader.write(reader);
            // Checked before dispatch so that every known field can store an explicit null and
            // consume the token without calling an adapter.
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            if (fieldId != 117) {
                if (fieldId != 122) {
                    if (fieldId != 160) {
                        if (fieldId != 173) {
                            if (fieldId != 299) {
                                if (fieldId != 321) {
                                    if (fieldId != 356) {
                                        // Unrecognised ids have their value passed to
                                        // PlaybackStateCompatCustomAction, so the loop resumes at
                                        // the next name.
                                        reader.PlaybackStateCompatCustomAction();
                                    } else if (hasValue) {
                                        Class<Number> cls = Number.class;
                                        config.total = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls)).read(reader);
                                    } else {
                                        config.total = null;
                                        reader.RatingCompat();
                                    }
                                } else if (hasValue) {
                                    Class<WorkFlowOfflineHelper> cls2 = WorkFlowOfflineHelper.class;
                                    config.workFlow = (WorkFlowOfflineHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls2)).read(reader);
                                } else {
                                    config.workFlow = null;
                                    reader.RatingCompat();
                                }
                            } else if (hasValue) {
                                // String fields also accept a boolean token and store its text, so
                                // true becomes "true".
                                if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                                    text = reader.MediaSessionCompatResultReceiverWrapper();
                                } else {
                                    text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                                }
                                config.key = text;
                            } else {
                                config.key = null;
                                reader.RatingCompat();
                            }
                        } else if (hasValue) {
                            if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                                text = reader.MediaSessionCompatResultReceiverWrapper();
                            } else {
                                text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                            }
                            config.value = text;
                        } else {
                            config.value = null;
                            reader.RatingCompat();
                        }
                    } else if (hasValue) {
                        Class<Boolean> cls3 = Boolean.class;
                        config.enabled = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls3)).read(reader);
                    } else {
                        config.enabled = null;
                        reader.RatingCompat();
                    }
                } else if (hasValue) {
                    if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                        text = reader.MediaSessionCompatResultReceiverWrapper();
                    } else {
                        text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                    }
                    config.label = text;
                } else {
                    config.label = null;
                    reader.RatingCompat();
                }
            } else if (hasValue) {
                Class<Number> cls4 = Number.class;
                config.amount = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls4)).read(reader);
            } else {
                config.amount = null;
                reader.RatingCompat();
            }
        }
        reader.read();
        return config;
    }
}
