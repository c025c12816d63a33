package o;

import java.io.IOException;

/**
 * Converts ChildOfflineHelper to and from a keyed object, using the same id scheme as
 * FactoryConfigAdapter. Ids are not shared by field name: key is written as 232 here but 73 there.
 * workFlow uses 69 on write and 321 on read in both adapters.
 */
public final class ChildOfflineHelperAdapter extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private isPasswordVisibilityToggleEnabled nameReader;
    private isProvidingHint nameWriter;

    public ChildOfflineHelperAdapter(getTickActiveTintList gson, isPasswordVisibilityToggleEnabled nameReader, isProvidingHint nameWriter) {
        this.gson = gson;
        this.nameReader = nameReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider writer, Object obj) throws IOException {
        // A null helper produces only the writer's null call, with no object around it.
        if (obj == null) {
            writer.write();
            return;
        }
        ChildOfflineHelper helper = (ChildOfflineHelper) obj;
        getTickActiveTintList gson = this.gson;
        isProvidingHint nameWriter = this.nameWriter;
        writer.MediaBrowserCompatCustomActionResultReceiver();
        // payload is declared as Object, so its adapter is resolved for Object.class together with
        // the value itself. read, by contrast, always asks gson for the Object.class adapter.
        if (helper != helper.payload) {
            nameWriter.write(writer, 113);
            Class<Object> cls = Object.class;
            Object obj2 = helper.payload;
            isHintEnabled.write(gson, cls, obj2).write(writer, obj2);
        }
        // key, label, title, description, type, status, code, value and name are written
        // unconditionally. Their names are emitted for every non-null helper, whatever the field
        // holds.
        String str = helper.key;
        nameWriter.write(writer, 232);
        writer.write(helper.key);
        if (helper != helper.amount) {
            nameWriter.write(writer, 39);
            Class<Number> cls2 = Number.class;
            Number number = helper.amount;
            isHintEnabled.write(gson, cls2, number).write(writer, number);
        }
        if (helper != helper.total) {
            nameWriter.write(writer, 323);
            Class<Number> cls3 = Number.class;
            Number number2 = helper.total;
            isHintEnabled.write(gson, cls3, number2).write(writer, number2);
        }
        if (helper != helper.messageRepository) {
            nameWriter.write(writer, 293);
            Class<MessageRepositoryImpl> cls4 = MessageRepositoryImpl.class;
            MessageRepositoryImpl messageRepositoryImpl = helper.messageRepository;
            isHintEnabled.write(gson, cls4, messageRepositoryImpl).write(writer, messageRepositoryImpl);
        }
        if (helper != helper.enabled) {
            nameWriter.write(writer, 58);
            // enabled, visible, required, active and deleted go through the writer's own call, but
            // read decodes each of them with the Boolean adapter from gson.
            writer.RemoteActionCompatParcelizer(helper.enabled);
        }
        if (helper != helper.visible) {
            nameWriter.write(writer, 358);
            writer.RemoteActionCompatParcelizer(helper.visible);
        }
        String str2 = helper.label;
        nameWriter.write(writer, 364);
        writer.write(helper.label);
        String str3 = helper.title;
        nameWriter.write(writer, 108);
        writer.write(helper.title);
        String str4 = helper.description;
        nameWriter.write(writer, 71);
        writer.write(helper.description);
        if (helper != helper.count) {
            nameWriter.write(writer, 94);
            Class<Number> cls5 = Number.class;
            Number number3 = helper.count;
            isHintEnabled.write(gson, cls5, number3).write(writer, number3);
        }
        String str5 = helper.type;
        nameWriter.write(writer, 80);
        writer.write(helper.type);
        String str6 = helper.status;
        nameWriter.write(writer, 256);
        writer.write(helper.status);
        String str7 = helper.code;
        nameWriter.write(writer, 235);
        writer.write(helper.code);
        if (helper != helper.required) {
            nameWriter.write(writer, 132);
            writer.RemoteActionCompatParcelizer(helper.required);
        }
        String str8 = helper.value;
        nameWriter.write(writer, 107);
        writer.write(helper.value);
        if (helper != helper.active) {
            nameWriter.write(writer, 273);
            writer.RemoteActionCompatParcelizer(helper.active);
        }
        if (helper != helper.workFlow) {
            nameWriter.write(writer, 69);
            Class<WorkFlowOfflineHelper> cls6 = WorkFlowOfflineHelper.class;
            WorkFlowOfflineHelper workFlow = helper.workFlow;
            isHintEnabled.write(gson, cls6, workFlow).write(writer, workFlow);
        }
        if (helper != helper.deleted) {
            nameWriter.write(writer, 285);
            writer.RemoteActionCompatParcelizer(helper.deleted);
        }
        if (helper != helper.position) {
            // position is the only Integer field. The other numeric fields are Number, and read
            // casts whatever the adapter returns to the declared type.
            nameWriter.write(writer, 275);
            Class<Integer> cls7 = Integer.class;
            Integer num = helper.position;
            isHintEnabled.write(gson, cls7, num).write(writer, num);
        }
        String str9 = helper.name;
        nameWriter.write(writer, 124);
        writer.write(helper.name);
        // Closes the object opened by MediaBrowserCompatCustomActionResultReceiver. New fields
        // belong above this call.
        writer.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection reader) {
        String text;
        // A top-level null is consumed and yields null. No ChildOfflineHelper is created.
        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        // Fields absent from the input keep the constructor's values. Write order is fixed, but
        // read accepts any order, and for a repeated id the last value wins.
        ChildOfflineHelper helper = new ChildOfflineHelper();
        getTickActiveTintList gson = this.gson;
        isPasswordVisibilityToggleEnabled nameReader = this.nameReader;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        // Property names arrive as numeric ids from the name reader.
        while (reader.MediaDescriptionCompat()) {
            int fieldId = nameReader.write(reader);
            // Taken before the switch so that each case can store null and consume the null token
            // itself instead of calling an adapter.
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            // Case ids are the nameReader numbers and share nothing with the ids passed to
            // nameWriter above. For example, name is 124 on write and 343 here. Nothing follows
            // the switch, so break and continue both move on to the next property.
            switch (fieldId) {
                case 17:
                    if (hasValue) {
                        Class<Boolean> cls = Boolean.class;
                        helper.active = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls)).read(reader);
                        break;
                    } else {
                        helper.active = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 36:
                    if (hasValue) {
                        Class<Boolean> cls2 = Boolean.class;
                        helper.enabled = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls2)).read(reader);
                        break;
                    } else {
                        helper.enabled = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 82:
                    if (hasValue) {
                        Class<Boolean> cls3 = Boolean.class;
                        helper.deleted = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls3)).read(reader);
                        break;
                    } else {
                        helper.deleted = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 105:
                    if (hasValue) {
                        // String fields accept a boolean token and store its text, so false
                        // becomes "false". Any other non-null token goes to
                        // MediaSessionCompatResultReceiverWrapper.
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.label = text;
                        break;
                    } else {
                        helper.label = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 116:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.type = text;
                        break;
                    } else {
                        helper.type = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 121:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.description = text;
                        break;
                    } else {
                        helper.description = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 125:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.key = text;
                        break;
                    } else {
                        helper.key = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 152:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.title = text;
                        break;
                    } else {
                        helper.title = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 155:
                    if (hasValue) {
                        Class<MessageRepositoryImpl> cls4 = MessageRepositoryImpl.class;
                        helper.messageRepository = (MessageRepositoryImpl) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls4)).read(reader);
                        break;
                    } else {
                        helper.messageRepository = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 203:
                    if (hasValue) {
                        Class<Number> cls5 = Number.class;
                        helper.amount = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls5)).read(reader);
                        break;
                    } else {
                        helper.amount = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 227:
                    if (hasValue) {
                        Class<Number> cls6 = Number.class;
                        helper.count = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls6)).read(reader);
                        break;
                    } else {
                        helper.count = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 237:
                    if (hasValue) {
                        Class<Object> cls7 = Object.class;
                        // No cast is needed because payload is typed Object, so whatever structure
                        // the Object.class adapter builds is stored as-is.
                        helper.payload = gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls7)).read(reader);
                        break;
                    } else {
                        helper.payload = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 240:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.status = text;
                        break;
                    } else {
                        helper.status = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 276:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.code = text;
                        break;
                    } else {
                        helper.code = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 283:
                    if (hasValue) {
                        Class<Number> cls8 = Number.class;
                        helper.total = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls8)).read(reader);
                        break;
                    } else {
                        helper.total = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 284:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.value = text;
                        break;
                    } else {
                        helper.value = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 287:
                    if (hasValue) {
                        Class<Integer> cls9 = Integer.class;
                        helper.position = (Integer) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls9)).read(reader);
                        break;
                    } else {
                        helper.position = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 316:
                    if (hasValue) {
                        Class<Boolean> cls10 = Boolean.class;
                        helper.visible = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls10)).read(reader);
                        break;
                    } else {
                        helper.visible = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 321:
                    if (hasValue) {
                        Class<WorkFlowOfflineHelper> cls11 = WorkFlowOfflineHelper.class;
                        // Case 321 is also the read id for workFlow in FactoryConfigAdapter, so
                        // the two adapters must keep this mapping consistent.
                        helper.workFlow = (WorkFlowOfflineHelper) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls11)).read(reader);
                        break;
                    } else {
                        helper.workFlow = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 324:
                    if (hasValue) {
                        Class<Boolean> cls12 = Boolean.class;
                        helper.required = (Boolean) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(cls12)).read(reader);
                        break;
                    } else {
                        helper.required = null;
                        reader.RatingCompat();
                        continue;
                    }
                case 343:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            text = reader.MediaSessionCompatResultReceiverWrapper();
                        } else {
                            text = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                        }
                        helper.name = text;
                        break;
                    } else {
                        helper.name = null;
                        reader.RatingCompat();
                        continue;
                    }
                default:
                    // Unrecognised ids have their value passed to PlaybackStateCompatCustomAction,
                    // so unknown properties are dropped without failing the read.
                    reader.PlaybackStateCompatCustomAction();
                    continue;
            }
        }
        // Pairs with the MediaBrowserCompatCustomActionResultReceiver call before the loop. It
        // runs only after MediaDescriptionCompat reports no more properties.
        reader.read();
        return helper;
    }
}
