/*
 * Converts WorkOrderSyncData objects to and from JSON objects carrying twenty-two properties, each
 * addressed by a numeric id instead of a literal name. Writing emits the properties in one fixed
 * order: title, description and notes are written directly with no guard, active and enabled go
 * straight to JsonWriter.value, and every other field is serialized by the adapter
 * RuntimeTypeAdapters.adapterFor selects from the Gson instance. Reading walks the object in
 * whatever order it arrives, maps each id returned by the token reader to one field through a
 * switch, and skips unknown ids. Nested types such as SyncTemplate, WorkOrderTaskTimer and
 * WorkOrderDetails are handed to adapters from the Gson instance in both directions.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gson adapter for {@link WorkOrderSyncData}. Property names are addressed by numeric ids, which are
 * passed to the token writer when writing and returned by the token reader when reading; unknown ids
 * are skipped.
 */
public final class WorkOrderSyncDataTypeAdapter extends TypeAdapter
        implements GeneratedAdapter {
    /**
     * Gson instance supplying every nested adapter; RuntimeTypeAdapters.adapterFor receives it
     * when writing, and getAdapter is called on it when reading.
     */
    private Gson adapterFactory;
    private FieldNameReader tokenReader;
    private FieldNameWriter tokenWriter;

    public WorkOrderSyncDataTypeAdapter(
            Gson adapterFactory,
            FieldNameReader tokenReader,
            FieldNameWriter tokenWriter) {
        this.adapterFactory = adapterFactory;
        this.tokenReader = tokenReader;
        this.tokenWriter = tokenWriter;
    }

    @Override
    public final void write(
            JsonWriter writer, Object t) throws IOException {
        if (t == null) {
            writer.nullValue();
        } else {
            WorkOrderSyncData syncHelper = (WorkOrderSyncData) t;
            Gson adapterFactory = this.adapterFactory;
            FieldNameWriter tokenWriter = this.tokenWriter;
            writer.beginObject();
            // Each identity guard compares a field with the data object itself, so it passes for
            // null fields as well; a null workOrderEntity is still written under id 122 with null
            // passed to the selected adapter.
            if ((Object) syncHelper != syncHelper.workOrderEntity) {
                tokenWriter.writeName(writer, 122);
                WorkOrderEntity workOrderEntity = syncHelper.workOrderEntity;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderEntity.class, workOrderEntity).write(writer, workOrderEntity);
            }

            String titleValue = syncHelper.title;
            // Title has no guard: its name under id 232 is always emitted, and
            // JsonWriter.value(String) writes a JSON null when title is null.
            tokenWriter.writeName(writer, 232);
            writer.value(syncHelper.title);

            if ((Object) syncHelper != syncHelper.amount) {
                tokenWriter.writeName(writer, 39);
                Number amount = syncHelper.amount;
                // amount, quantity and total are not written with JsonWriter.value but through the
                // adapter RuntimeTypeAdapters.adapterFor picks from the declared Number type and
                // the value, so their encoding is left to that adapter.
                RuntimeTypeAdapters.adapterFor(adapterFactory, Number.class, amount).write(writer, amount);
            }
            if (syncHelper != syncHelper.payload) {
                tokenWriter.writeName(writer, 272);
                // payload, metadata, attributes, extras and customData are declared as Object, so
                // the adapter used is whatever RuntimeTypeAdapters.adapterFor returns for
                // Object.class and the current value.
                Object workOrderObj = syncHelper.payload;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.metadata) {
                tokenWriter.writeName(writer, 138);
                Object workOrderObj = syncHelper.metadata;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.attributes) {
                tokenWriter.writeName(writer, 126);
                Object workOrderObj = syncHelper.attributes;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if (syncHelper != syncHelper.extras) {
                tokenWriter.writeName(writer, 93);
                Object workOrderObj = syncHelper.extras;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if ((Object) syncHelper != syncHelper.quantity) {
                tokenWriter.writeName(writer, 323);
                Number number = syncHelper.quantity;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Number.class, number).write(writer, number);
            }
            if ((Object) syncHelper != syncHelper.active) {
                tokenWriter.writeName(writer, 207);
                // active and enabled skip the adapter lookup and are written with JsonWriter.value
                // directly.
                writer.value(syncHelper.active);
            }
            if ((Object) syncHelper != syncHelper.enabled) {
                tokenWriter.writeName(writer, 264);
                writer.value(syncHelper.enabled);
            }
            if ((Object) syncHelper != syncHelper.taskTimer) {
                tokenWriter.writeName(writer, 199);
                // The task timer is written with the same adapter lookup that
                // FieldSyncHelperTypeAdapter uses for its own taskTimer field.
                WorkOrderTaskTimer workOrderTaskTimer = syncHelper.taskTimer;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderTaskTimer.class, workOrderTaskTimer).write(writer, workOrderTaskTimer);
            }

            if ((Object) syncHelper != syncHelper.workUnitItem) {
                tokenWriter.writeName(writer, 170);
                WorkOrderWorkUnitItem workOrderWorkUnitItem = syncHelper.workUnitItem;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderWorkUnitItem.class, workOrderWorkUnitItem).write(writer, workOrderWorkUnitItem);
            }

            if ((Object) syncHelper != syncHelper.tags) {
                tokenWriter.writeName(writer, 16);
                String[] tagValues = syncHelper.tags;
                RuntimeTypeAdapters.adapterFor(adapterFactory, String[].class, tagValues).write(writer, tagValues);
            }

            if ((Object) syncHelper != syncHelper.details) {
                tokenWriter.writeName(writer, 352);
                WorkOrderDetails helper = syncHelper.details;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderDetails.class, helper).write(writer, helper);
            }
            if ((Object) syncHelper != syncHelper.config) {
                tokenWriter.writeName(writer, 212);
                WorkOrderConfig config = syncHelper.config;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderConfig.class, config).write(writer, config);
            }
            if ((Object) syncHelper != syncHelper.count) {
                tokenWriter.writeName(writer, 87);
                // count is declared Integer and routed through the adapter for Integer.class,
                // separately from the three Number fields.
                Integer count = syncHelper.count;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Integer.class, count).write(writer, count);
            }

            String descriptionValue = syncHelper.description;
            tokenWriter.writeName(writer, 52);
            // Like title, description is emitted unconditionally under id 52, with a null field
            // written as JSON null.
            writer.value(syncHelper.description);

            if (syncHelper != syncHelper.customData) {
                tokenWriter.writeName(writer, 360);
                Object workOrderObj = syncHelper.customData;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Object.class, workOrderObj).write(writer, workOrderObj);
            }
            if ((Object) syncHelper != syncHelper.total) {
                tokenWriter.writeName(writer, 112);
                Number total = syncHelper.total;
                RuntimeTypeAdapters.adapterFor(adapterFactory, Number.class, total).write(writer, total);
            }

            if ((Object) syncHelper != syncHelper.executionSection) {
                tokenWriter.writeName(writer, 132);
                WorkOrderExecutionSection workOrderExecutionSection = syncHelper.executionSection;
                RuntimeTypeAdapters.adapterFor(adapterFactory, WorkOrderExecutionSection.class, workOrderExecutionSection).write(writer, workOrderExecutionSection);
            }

            String notesValue = syncHelper.notes;
            tokenWriter.writeName(writer, 161);
            // notes follows the same unguarded pattern under id 161.
            writer.value(syncHelper.notes);

            if ((Object) syncHelper != syncHelper.subtask) {
                tokenWriter.writeName(writer, 59);
                SyncTemplate workOrderSubtask = syncHelper.subtask;
                // The subtask appears as one nested value produced by the adapter chosen for
                // SyncTemplate.
                RuntimeTypeAdapters.adapterFor(adapterFactory, SyncTemplate.class, workOrderSubtask).write(writer, workOrderSubtask);
            }
            writer.endObject();
        }
    }

    @Override
    public final Object read(
            JsonReader reader) throws IOException {
        // A top-level JSON null yields null, not an empty WorkOrderSyncData, after the null token
        // is consumed.
        JsonToken jsonToken = reader.peek();
        JsonToken jsonToken2 = JsonToken.NULL;
        if (jsonToken == jsonToken2) {
            reader.skipValue();
            return null;
        }
        // Fields whose ids never appear keep the values this constructor gives them; each id seen
        // later overwrites its field, so a repeated id leaves the last value.
        WorkOrderSyncData syncHelper = new WorkOrderSyncData();
        Gson adapterFactory = this.adapterFactory;
        FieldNameReader tokenReader = this.tokenReader;
        reader.beginObject();
        while (reader.hasNext()) {
            // The token reader consumes the property name and returns its numeric id; the value
            // that follows is still unread at this point.
            int key = tokenReader.readName(reader);
            // Peeking lets every case tell JSON null from a real value without consuming it; each
            // case then either parses the value or calls nextNull, so exactly one value is
            // consumed per name, which JsonReader needs before the next hasNext.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            // Example: id 245 with value 7 reads Integer 7 into count through Gson's Integer
            // adapter; the same id with null sets count to null and consumes the null.
            switch (key) {
                case 13:
                    if (hasValue) {
                        syncHelper.tags = (String[]) adapterFactory.getAdapter(TypeToken.get(String[].class)).read(reader);
                        break;
                    } else {
                        syncHelper.tags = null;
                        // nextNull is required even though the field is just cleared, because the
                        // null token would otherwise stay in the stream and the following readName
                        // would meet a value instead of a name.
                        reader.nextNull();
                        break;
                    }
                case 15:
                    if (hasValue) {
                        // Object-typed fields are read through Gson's adapter for Object, so the
                        // result is built by that adapter from the JSON shape, not from the type
                        // that was written.
                        syncHelper.metadata = (Object) adapterFactory.getAdapter(TypeToken.get(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.metadata = null;
                        reader.nextNull();
                        break;
                    }
                case 52:
                    if (hasValue) {
                        syncHelper.config = (WorkOrderConfig) adapterFactory.getAdapter(TypeToken.get(WorkOrderConfig.class)).read(reader);
                        break;
                    } else {
                        syncHelper.config = null;
                        reader.nextNull();
                        break;
                    }
                case 80:
                    if (hasValue) {
                        syncHelper.payload = (Object) adapterFactory.getAdapter(TypeToken.get(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.payload = null;
                        reader.nextNull();
                        break;
                    }
                case 99:
                    if (hasValue) {
                        // Number fields use Gson's adapter for Number, so the stored object's
                        // class depends on that adapter, not on the Number subclass that was
                        // written.
                        syncHelper.total = (Number) adapterFactory.getAdapter(TypeToken.get(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.total = null;
                        reader.nextNull();
                        break;
                    }
                case 115:
                    if (hasValue) {
                        // Strings and numbers are both accepted by nextString, which returns a
                        // number such as 42 as the text "42"; a JSON boolean needs nextBoolean, so
                        // true becomes the string "true". Any other token, such as an object,
                        // makes nextString throw.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            syncHelper.description = reader.nextString();
                            break;
                        } else {
                            syncHelper.description = Boolean.toString(reader.nextBoolean());
                            break;
                        }
                    } else {
                        syncHelper.description = null;
                        reader.nextNull();
                        break;
                    }
                case 125:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            // title uses the same string coercion as description.
                            syncHelper.title = reader.nextString();
                            break;
                        } else {
                            syncHelper.title = Boolean.toString(reader.nextBoolean());
                            break;
                        }
                    } else {
                        syncHelper.title = null;
                        reader.nextNull();
                        break;
                    }
                case 150:
                    if (hasValue) {
                        syncHelper.workUnitItem = (WorkOrderWorkUnitItem) adapterFactory.getAdapter(TypeToken.get(WorkOrderWorkUnitItem.class)).read(reader);
                        break;
                    } else {
                        syncHelper.workUnitItem = null;
                        reader.nextNull();
                        break;
                    }
                case 177:
                    if (hasValue) {
                        // The nested subtask is parsed by whichever adapter Gson holds for
                        // SyncTemplate, so its inner ids follow that adapter's rules.
                        syncHelper.subtask = (SyncTemplate) adapterFactory.getAdapter(TypeToken.get(SyncTemplate.class)).read(reader);
                        break;
                    } else {
                        syncHelper.subtask = null;
                        reader.nextNull();
                        break;
                    }
                case 191:
                    if (hasValue) {
                        syncHelper.extras = (Object) adapterFactory.getAdapter(TypeToken.get(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.extras = null;
                        reader.nextNull();
                        break;
                    }
                case 203:
                    if (hasValue) {
                        syncHelper.amount = (Number) adapterFactory.getAdapter(TypeToken.get(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.amount = null;
                        reader.nextNull();
                        break;
                    }
                case 210:
                    if (hasValue) {
                        syncHelper.details = (WorkOrderDetails) adapterFactory.getAdapter(TypeToken.get(WorkOrderDetails.class)).read(reader);
                        break;
                    } else {
                        syncHelper.details = null;
                        reader.nextNull();
                        break;
                    }
                case 245:
                    if (hasValue) {
                        // count is parsed by Gson's Integer adapter, so a fractional value such as
                        // 1.5 does not fit and the read throws.
                        syncHelper.count = (Integer) adapterFactory.getAdapter(TypeToken.get(Integer.class)).read(reader);
                        break;
                    } else {
                        syncHelper.count = null;
                        reader.nextNull();
                        break;
                    }
                case 248:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            syncHelper.notes = reader.nextString();
                            break;
                        } else {
                            syncHelper.notes = Boolean.toString(reader.nextBoolean());
                            break;
                        }
                    } else {
                        syncHelper.notes = null;
                        reader.nextNull();
                        break;
                    }
                case 269:
                    if (hasValue) {
                        // Booleans are read through Gson's Boolean adapter rather than
                        // nextBoolean, so they arrive as Boolean objects, and a JSON null clears
                        // the field in the branch below.
                        syncHelper.enabled = (Boolean) adapterFactory.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        syncHelper.enabled = null;
                        reader.nextNull();
                        break;
                    }
                case 271:
                    if (hasValue) {
                        // Id 271 is matched for taskTimer, the same id FieldSyncHelperTypeAdapter
                        // matches when reading its own taskTimer.
                        syncHelper.taskTimer = (WorkOrderTaskTimer) adapterFactory.getAdapter(TypeToken.get(WorkOrderTaskTimer.class)).read(reader);
                        break;
                    } else {
                        syncHelper.taskTimer = null;
                        reader.nextNull();
                        break;
                    }
                case 283:
                    if (hasValue) {
                        syncHelper.quantity = (Number) adapterFactory.getAdapter(TypeToken.get(Number.class)).read(reader);
                        break;
                    } else {
                        syncHelper.quantity = null;
                        reader.nextNull();
                        break;
                    }
                case 295:
                    if (hasValue) {
                        syncHelper.customData = (Object) adapterFactory.getAdapter(TypeToken.get(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.customData = null;
                        reader.nextNull();
                        break;
                    }
                case 324:
                    if (hasValue) {
                        syncHelper.executionSection = (WorkOrderExecutionSection) adapterFactory.getAdapter(TypeToken.get(WorkOrderExecutionSection.class)).read(reader);
                        break;
                    } else {
                        syncHelper.executionSection = null;
                        reader.nextNull();
                        break;
                    }
                case 337:
                    if (hasValue) {
                        syncHelper.workOrderEntity = (WorkOrderEntity) adapterFactory.getAdapter(TypeToken.get(WorkOrderEntity.class)).read(reader);
                        break;
                    } else {
                        syncHelper.workOrderEntity = null;
                        reader.nextNull();
                        break;
                    }
                case 350:
                    if (hasValue) {
                        syncHelper.attributes = (Object) adapterFactory.getAdapter(TypeToken.get(Object.class)).read(reader);
                        break;
                    } else {
                        syncHelper.attributes = null;
                        reader.nextNull();
                        break;
                    }
                case 357:
                    if (hasValue) {
                        syncHelper.active = (Boolean) adapterFactory.getAdapter(TypeToken.get(Boolean.class)).read(reader);
                        break;
                    } else {
                        syncHelper.active = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // Unknown ids lose their values entirely: skipValue discards the whole value,
                    // including nested objects or arrays, so a property this switch does not list
                    // is kept nowhere.
                    reader.skipValue();
                    break;
            }
        }
        // endObject requires the loop to have consumed every name and value, which each case
        // ensures by reading or skipping exactly one value.
        reader.endObject();
        return syncHelper;
    }
}
