package o;

import java.io.IOException;

/**
 * Gson adapter for {@link WorkOrderSyncData}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class WorkOrderSyncDataTypeAdapter extends removeOnSliderTouchListener
        implements isHintAnimationEnabled {
    private getTickActiveTintList adapterFactory;
    private isPasswordVisibilityToggleEnabled tokenReader;
    private isProvidingHint tokenWriter;

    public WorkOrderSyncDataTypeAdapter(
            getTickActiveTintList adapterFactory,
            isPasswordVisibilityToggleEnabled tokenReader,
            isProvidingHint tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    /**
     * Writes JSON null for a null value; otherwise writes one object whose properties appear in
     * the order of the statements below. Title, description and notes have no guard, so their ids
     * are written on every call, even when the field is null.
     */
    @Override
    public final void write(
            RangeSlider writer, Object t) throws IOException {
        if (t == null) {
            writer.write();
        } else {
            WorkOrderSyncData syncHelper = (WorkOrderSyncData) t;
            getTickActiveTintList adapterFactory = this.adapterFactory;
            isProvidingHint tokenWriter = this.tokenWriter;
            // Opens the object. It must come before the first property id, and it is paired with
            // the close at the end of this branch.
            writer.MediaBrowserCompatCustomActionResultReceiver();
            if ((Object) syncHelper != syncHelper.workOrderEntity) {
                // Ids passed to the token writer are write-side ids. The same field comes back
                // under a different id in read: workOrderEntity is written as 122 and read as 337.
                // Changing an id on one side leaves the other side as it was.
                tokenWriter.write(writer, 122);
                WorkOrderEntity workOrderEntity = syncHelper.workOrderEntity;
                // The helper picks the adapter from the factory, the declared class and the value.
                // Nested types therefore follow whatever adapters the factory holds for them.
                isHintEnabled.write(adapterFactory, WorkOrderEntity.class, workOrderEntity).write(writer, workOrderEntity);
            }

            String titleValue = syncHelper.title;
            // Written with no guard, so a title that was never set still produces this property.
            tokenWriter.write(writer, 232);
            writer.write(syncHelper.title);

            if ((Object) syncHelper != syncHelper.amount) {
                tokenWriter.write(writer, 39);
                Number amount = syncHelper.amount;
                isHintEnabled.write(adapterFactory, Number.class, amount).write(writer, amount);
            }
            if (syncHelper != syncHelper.payload) {
                tokenWriter.write(writer, 272);
                Object workOrderObj = syncHelper.payload;
                isHintEnabled.write(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.metadata) {
                tokenWriter.write(writer, 138);
                Object workOrderObj = syncHelper.metadata;
                isHintEnabled.write(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.attributes) {
                tokenWriter.write(writer, 126);
                Object workOrderObj = syncHelper.attributes;
                isHintEnabled.write(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.extras) {
                tokenWriter.write(writer, 93);
                Object workOrderObj = syncHelper.extras;
                isHintEnabled.write(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if ((Object) syncHelper != syncHelper.quantity) {
                tokenWriter.write(writer, 323);
                Number number = syncHelper.quantity;
                isHintEnabled.write(adapterFactory, Number.class, number).write(writer, number);
            }
            if ((Object) syncHelper != syncHelper.active) {
                tokenWriter.write(writer, 207);
                // Active and enabled are written straight through the writer instead of through a
                // looked-up adapter. They read back through the Boolean adapter under ids 357 and
                // 269.
                writer.RemoteActionCompatParcelizer(syncHelper.active);
            }
            if ((Object) syncHelper != syncHelper.enabled) {
                tokenWriter.write(writer, 264);
                writer.RemoteActionCompatParcelizer(syncHelper.enabled);
            }
            if ((Object) syncHelper != syncHelper.taskTimer) {
                tokenWriter.write(writer, 199);
                WorkOrderTaskTimer workOrderTaskTimer = syncHelper.taskTimer;
                isHintEnabled.write(adapterFactory, WorkOrderTaskTimer.class, workOrderTaskTimer).write(writer, workOrderTaskTimer);
            }

            if ((Object) syncHelper != syncHelper.workUnitItem) {
                tokenWriter.write(writer, 170);
                WorkOrderWorkUnitItem workOrderWorkUnitItem = syncHelper.workUnitItem;
                isHintEnabled.write(adapterFactory, WorkOrderWorkUnitItem.class, workOrderWorkUnitItem).write(writer, workOrderWorkUnitItem);
            }

            if ((Object) syncHelper != syncHelper.tags) {
                tokenWriter.write(writer, 16);
                String[] tagValues = syncHelper.tags;
                isHintEnabled.write(adapterFactory, String[].class, tagValues).write(writer, tagValues);
            }

            if ((Object) syncHelper != syncHelper.details) {
                tokenWriter.write(writer, 352);
                WorkOrderDetails helper = syncHelper.details;
                isHintEnabled.write(adapterFactory, WorkOrderDetails.class, helper).write(writer, helper);
            }
            if ((Object) syncHelper != syncHelper.config) {
                tokenWriter.write(writer, 212);
                WorkOrderConfig config = syncHelper.config;
                isHintEnabled.write(adapterFactory, WorkOrderConfig.class, config).write(writer, config);
            }
            if ((Object) syncHelper != syncHelper.count) {
                tokenWriter.write(writer, 87);
                Integer count = syncHelper.count;
                isHintEnabled.write(adapterFactory, Integer.class, count).write(writer, count);
            }

            String descriptionValue = syncHelper.description;
            // Like title, description is always emitted and is read back under id 115.
            tokenWriter.write(writer, 52);
            writer.write(syncHelper.description);

            if (syncHelper != syncHelper.customData) {
                tokenWriter.write(writer, 360);
                Object workOrderObj = syncHelper.customData;
                isHintEnabled.write(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if ((Object) syncHelper != syncHelper.total) {
                tokenWriter.write(writer, 112);
                Number total = syncHelper.total;
                isHintEnabled.write(adapterFactory, Number.class, total).write(writer, total);
            }

            if ((Object) syncHelper != syncHelper.executionSection) {
                tokenWriter.write(writer, 132);
                WorkOrderExecutionSection workOrderExecutionSection = syncHelper.executionSection;
                isHintEnabled.write(adapterFactory, WorkOrderExecutionSection.class, workOrderExecutionSection).write(writer, workOrderExecutionSection);
            }

            String notesValue = syncHelper.notes;
            // Notes are always emitted and are read back under id 248.
            tokenWriter.write(writer, 161);
            writer.write(syncHelper.notes);

            if ((Object) syncHelper != syncHelper.subtask) {
                tokenWriter.write(writer, 59);
                SyncTemplate workOrderSubtask = syncHelper.subtask;
                isHintEnabled.write(adapterFactory, SyncTemplate.class, workOrderSubtask).write(writer, workOrderSubtask);
            }
            // Closes the object opened at the start of this branch. Any early exit between the two
            // would leave the stream unbalanced.
            writer.IconCompatParcelizer();
        }
    }

    /**
     * Returns null, not an empty instance, when the token is JSON null. Otherwise it fills a fresh
     * instance: properties that are absent keep that instance's defaults, and a repeated id
     * overwrites the earlier value with the later one.
     */
    @Override
    public final Object read(
            BaseSliderFullCornerDirection reader) {
        LabelFormatter jsonToken = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver();
        LabelFormatter jsonToken2 = LabelFormatter.NULL;
        if (jsonToken == jsonToken2) {
            // Consumes the null token so the caller's stream moves past this value.
            reader.PlaybackStateCompatCustomAction();
            return null;
        }
        WorkOrderSyncData syncHelper = new WorkOrderSyncData();
        getTickActiveTintList adapterFactory = this.adapterFactory;
        isPasswordVisibilityToggleEnabled tokenReader = this.tokenReader;
        reader.MediaBrowserCompatCustomActionResultReceiver();
        while (reader.MediaDescriptionCompat()) {
            // Reads the next property name as an id. Ids with no case below go to the default
            // branch.
            int key = tokenReader.write(reader);
            // Peeked once per property. Every case either reads the value or consumes the null, so
            // the reader is at the next name when the loop repeats.
            boolean hasValue = reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            switch (key) {
                case 13:
                    if (hasValue) {
                        // The adapter is fetched from the factory on each property read rather
                        // than held by this class.
                        syncHelper.tags = (String[]) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(String[].class)).read(reader);
                        break;
                    } else {
                        syncHelper.tags = null;
                        // An explicit null clears the field, and its token still has to be
                        // consumed here.
                        reader.RatingCompat();
                        break;
                    }
                case 15:
                    if (hasValue) {
                        syncHelper.metadata = (Object) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.metadata = null;
                        reader.RatingCompat();
                        break;
                    }
                case 52:
                    if (hasValue) {
                        syncHelper.config = (WorkOrderConfig) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderConfig.class)).read(reader);
                        break;
                    } else {
                        syncHelper.config = null;
                        reader.RatingCompat();
                        break;
                    }
                case 80:
                    if (hasValue) {
                        syncHelper.payload = (Object) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.payload = null;
                        reader.RatingCompat();
                        break;
                    }
                case 99:
                    if (hasValue) {
                        syncHelper.total = (Number) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.total = null;
                        reader.RatingCompat();
                        break;
                    }
                case 115:
                    if (hasValue) {
                        // String fields also accept a boolean token and store its text, so true
                        // becomes "true". Every other token goes through the string read.
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            syncHelper.description = reader.MediaSessionCompatResultReceiverWrapper();
                            break;
                        } else {
                            syncHelper.description = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                            break;
                        }
                    } else {
                        syncHelper.description = null;
                        reader.RatingCompat();
                        break;
                    }
                case 125:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            syncHelper.title = reader.MediaSessionCompatResultReceiverWrapper();
                            break;
                        } else {
                            syncHelper.title = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                            break;
                        }
                    } else {
                        syncHelper.title = null;
                        reader.RatingCompat();
                        break;
                    }
                case 150:
                    if (hasValue) {
                        syncHelper.workUnitItem = (WorkOrderWorkUnitItem) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderWorkUnitItem.class)).read(reader);
                        break;
                    } else {
                        syncHelper.workUnitItem = null;
                        reader.RatingCompat();
                        break;
                    }
                case 177:
                    if (hasValue) {
                        syncHelper.subtask = (SyncTemplate) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(SyncTemplate.class)).read(reader);
                        break;
                    } else {
                        syncHelper.subtask = null;
                        reader.RatingCompat();
                        break;
                    }
                case 191:
                    if (hasValue) {
                        syncHelper.extras = (Object) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.extras = null;
                        reader.RatingCompat();
                        break;
                    }
                case 203:
                    if (hasValue) {
                        syncHelper.amount = (Number) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.amount = null;
                        reader.RatingCompat();
                        break;
                    }
                case 210:
                    if (hasValue) {
                        syncHelper.details = (WorkOrderDetails) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderDetails.class)).read(reader);
                        break;
                    } else {
                        syncHelper.details = null;
                        reader.RatingCompat();
                        break;
                    }
                case 245:
                    if (hasValue) {
                        syncHelper.count = (Integer) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Integer.class)).read(reader);
                        break;
                    } else {
                        syncHelper.count = null;
                        reader.RatingCompat();
                        break;
                    }
                case 248:
                    if (hasValue) {
                        if (reader.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN) {
                            syncHelper.notes = reader.MediaSessionCompatResultReceiverWrapper();
                            break;
                        } else {
                            syncHelper.notes = Boolean.toString(reader.MediaBrowserCompatSearchResultReceiver());
                            break;
                        }
                    } else {
                        syncHelper.notes = null;
                        reader.RatingCompat();
                        break;
                    }
                case 269:
                    if (hasValue) {
                        syncHelper.enabled = (Boolean) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        break;
                    } else {
                        syncHelper.enabled = null;
                        reader.RatingCompat();
                        break;
                    }
                case 271:
                    if (hasValue) {
                        syncHelper.taskTimer = (WorkOrderTaskTimer) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderTaskTimer.class)).read(reader);
                        break;
                    } else {
                        syncHelper.taskTimer = null;
                        reader.RatingCompat();
                        break;
                    }
                case 283:
                    if (hasValue) {
                        syncHelper.quantity = (Number) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.quantity = null;
                        reader.RatingCompat();
                        break;
                    }
                case 295:
                    if (hasValue) {
                        syncHelper.customData = (Object) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.customData = null;
                        reader.RatingCompat();
                        break;
                    }
                case 324:
                    if (hasValue) {
                        syncHelper.executionSection = (WorkOrderExecutionSection) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderExecutionSection.class)).read(reader);
                        break;
                    } else {
                        syncHelper.executionSection = null;
                        reader.RatingCompat();
                        break;
                    }
                case 337:
                    if (hasValue) {
                        syncHelper.workOrderEntity = (WorkOrderEntity) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(WorkOrderEntity.class)).read(reader);
                        break;
                    } else {
                        syncHelper.workOrderEntity = null;
                        reader.RatingCompat();
                        break;
                    }
                case 350:
                    if (hasValue) {
                        syncHelper.attributes = (Object) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.attributes = null;
                        reader.RatingCompat();
                        break;
                    }
                case 357:
                    if (hasValue) {
                        syncHelper.active = (Boolean) adapterFactory.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Boolean.class)).read(reader);
                        break;
                    } else {
                        syncHelper.active = null;
                        reader.RatingCompat();
                        break;
                    }
                // Skips the value of an unknown id, so input carrying newer or foreign properties
                // still parses.
                default:
                    reader.PlaybackStateCompatCustomAction();
                    break;
            }
        }
        // Closes the object once the loop has consumed every property.
        reader.read();
        return syncHelper;
    }
}
