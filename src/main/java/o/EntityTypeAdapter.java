package o;

import java.io.IOException;

/**
 * Write keys and read keys go to different objects, so one member can use different numbers on
 * each side. For example, enabled is written under 58 but read under 36. Changing a number on one
 * side leaves the other side unaffected.
 */
public final class EntityTypeAdapter extends ObjectAdapter implements GeneratedAdapter {
    /**
     * The registry supplies adapters for Number, Object and EntityReference members when writing,
     * and for all non-string members when reading.
     */
    public EntityTypeAdapter(AdapterRegistry registry, FieldNameReader nameReader, FieldNameWriter nameWriter) {
        this.tintList = registry;
        this.reader = nameReader;
        this.writer = nameWriter;
    }

    private AdapterRegistry tintList;
    private FieldNameReader reader;
    private FieldNameWriter writer;

    @Override
    public final void write(RangeSlider rangeSlider, Object value) throws IOException {
        // A null value produces only the no-argument write(); no opening call, no keys and no
        // closing call follow.
        if (value == null) {
            rangeSlider.write();
            return;
        }
        EntityRecord record = (EntityRecord) value;
        // Must run before the first key. IconCompatParcelizer() at the end is its counterpart
        // after the last member, so the two calls have to stay paired around all members.
        rangeSlider.MediaBrowserCompatCustomActionResultReceiver();
        // Each member is written under a numeric key resolved by the field-name writer.
        this.writer.write(rangeSlider, 73);
        // String members are written on every call, whatever their value, so their keys always
        // appear in the output.
        rangeSlider.write(record.title);
        if (record != record.summary) {
            this.writer.write(rangeSlider, 102);
            // On this side Boolean members go straight to RemoteActionCompatParcelizer without a
            // registry adapter, while read() takes a registry adapter for them.
            rangeSlider.RemoteActionCompatParcelizer(record.summary);
        }
        this.writer.write(rangeSlider, 113);
        rangeSlider.write(record.subtitle);
        this.writer.write(rangeSlider, 232);
        rangeSlider.write(record.description);
        if (record != record.count) {
            this.writer.write(rangeSlider, 39);
            // The adapter is looked up in the registry from the declared type together with the
            // current value, then used at once to write that same value.
            AdapterLookup.write(this.tintList, Number.class, record.count).write(rangeSlider, record.count);
        }
        if (record != record.limit) {
            this.writer.write(rangeSlider, 323);
            AdapterLookup.write(this.tintList, Number.class, record.limit).write(rangeSlider, record.limit);
        }
        this.writer.write(rangeSlider, 32);
        rangeSlider.write(record.label);
        if (record != record.note) {
            this.writer.write(rangeSlider, 277);
            rangeSlider.RemoteActionCompatParcelizer(record.note);
        }
        if (record != record.amount) {
            this.writer.write(rangeSlider, 133);
            AdapterLookup.write(this.tintList, Number.class, record.amount).write(rangeSlider, record.amount);
        }
        if (record != record.enabled) {
            this.writer.write(rangeSlider, 58);
            rangeSlider.RemoteActionCompatParcelizer(record.enabled);
        }
        if (record != record.payload) {
            this.writer.write(rangeSlider, 276);
            AdapterLookup.write(this.tintList, Object.class, record.payload).write(rangeSlider, record.payload);
        }
        this.writer.write(rangeSlider, 223);
        rangeSlider.write(record.detail);
        this.writer.write(rangeSlider, 108);
        rangeSlider.write(record.comment);
        if (record != record.active) {
            this.writer.write(rangeSlider, 239);
            rangeSlider.RemoteActionCompatParcelizer(record.active);
        }
        this.writer.write(rangeSlider, 14);
        rangeSlider.write(record.token);
        if (record != record.version) {
            this.writer.write(rangeSlider, 84);
            AdapterLookup.write(this.tintList, Number.class, record.version).write(rangeSlider, record.version);
        }
        this.writer.write(rangeSlider, 107);
        rangeSlider.write(record.category);
        if (record != record.checked) {
            this.writer.write(rangeSlider, 21);
            rangeSlider.RemoteActionCompatParcelizer(record.checked);
        }
        if (record != record.parent) {
            this.writer.write(rangeSlider, 69);
            AdapterLookup.write(this.tintList, EntityReference.class, record.parent).write(rangeSlider, record.parent);
        }
        if (record != record.meta) {
            this.writer.write(rangeSlider, 215);
            AdapterLookup.write(this.tintList, Object.class, record.meta).write(rangeSlider, record.meta);
        }
        if (record != record.tag) {
            this.writer.write(rangeSlider, 285);
            rangeSlider.RemoteActionCompatParcelizer(record.tag);
        }
        this.writer.write(rangeSlider, 263);
        rangeSlider.write(record.kind);
        if (record != record.rank) {
            this.writer.write(rangeSlider, 308);
            AdapterLookup.write(this.tintList, Number.class, record.rank).write(rangeSlider, record.rank);
        }
        if (record != record.level) {
            this.writer.write(rangeSlider, 158);
            AdapterLookup.write(this.tintList, Number.class, record.level).write(rangeSlider, record.level);
        }
        // Must stay after the last member. Adding a member below this line would place it outside
        // the pair of calls that surrounds the members.
        rangeSlider.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection dir) {
        // A null in place of the whole object is consumed and yields null, and no record is
        // created.
        if (dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            dir.PlaybackStateCompatCustomAction();
            return null;
        }
        EntityRecord record = new EntityRecord();
        // Counterpart of dir.read() after the loop. The members are read only between these two
        // calls.
        dir.MediaBrowserCompatCustomActionResultReceiver();
        // Members may arrive in any order. A repeated key overwrites the earlier value. Members
        // that never appear keep whatever new EntityRecord() gave them.
        while (dir.MediaDescriptionCompat()) {
            // Member names are resolved to numeric keys by the field-name reader.
            int key = this.reader.write(dir);
            // Peeked before dispatch so each case knows whether the pending value is an explicit
            // null without consuming it.
            boolean present = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            switch (key) {
                case 36:
                    if (present) {
                        // The cast throws ClassCastException if the registry adapter returns
                        // something other than a Boolean.
                        record.enabled = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        // continue skips the null-consuming call after the switch, because the
                        // adapter has already consumed the value. Turning this into break would
                        // consume one token too many.
                        continue;
                    }
                    // An explicit null clears the member. The following break reaches the call
                    // after the switch that consumes the null.
                    record.enabled = null;
                    break;
                case 59:
                    if (present) {
                        record.meta = this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(dir);
                        continue;
                    }
                    record.meta = null;
                    break;
                case 82:
                    if (present) {
                        record.tag = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        continue;
                    }
                    record.tag = null;
                    break;
                case 117:
                    if (present) {
                        record.rank = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.rank = null;
                    break;
                case 120:
                    if (present) {
                        record.amount = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.amount = null;
                    break;
                case 123:
                    if (present) {
                        record.note = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        continue;
                    }
                    record.note = null;
                    break;
                case 125:
                    if (present) {
                        // String members also accept a boolean token, stored as its text. For
                        // example, true is stored as "true" rather than being rejected.
                        record.description = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.description = null;
                    break;
                case 152:
                    if (present) {
                        record.comment = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.comment = null;
                    break;
                case 173:
                    if (present) {
                        record.kind = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.kind = null;
                    break;
                case 187:
                    if (present) {
                        record.active = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        continue;
                    }
                    record.active = null;
                    break;
                case 192:
                    if (present) {
                        record.token = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.token = null;
                    break;
                case 196:
                    if (present) {
                        record.detail = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.detail = null;
                    break;
                case 203:
                    if (present) {
                        record.count = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.count = null;
                    break;
                case 236:
                    if (present) {
                        record.label = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.label = null;
                    break;
                case 237:
                    if (present) {
                        record.subtitle = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.subtitle = null;
                    break;
                case 283:
                    if (present) {
                        record.limit = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.limit = null;
                    break;
                case 284:
                    if (present) {
                        record.category = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.category = null;
                    break;
                case 292:
                    if (present) {
                        record.version = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.version = null;
                    break;
                case 299:
                    if (present) {
                        record.title = dir.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? dir.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(dir.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    record.title = null;
                    break;
                case 319:
                    if (present) {
                        record.checked = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        continue;
                    }
                    record.checked = null;
                    break;
                case 321:
                    if (present) {
                        record.parent = (EntityReference) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(EntityReference.class)).read(dir);
                        continue;
                    }
                    record.parent = null;
                    break;
                case 325:
                    if (present) {
                        record.payload = this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Object.class)).read(dir);
                        continue;
                    }
                    record.payload = null;
                    break;
                case 338:
                    if (present) {
                        record.summary = (Boolean) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Boolean.class)).read(dir);
                        continue;
                    }
                    record.summary = null;
                    break;
                case 356:
                    if (present) {
                        record.level = (Number) this.tintList.getAdapter(BaseSliderAccessibilityHelper.write(Number.class)).read(dir);
                        continue;
                    }
                    record.level = null;
                    break;
                // Unknown keys have their value skipped whatever it is, including a null. That is
                // why present is not consulted here and the null-consuming call is bypassed.
                default:
                    dir.PlaybackStateCompatCustomAction();
                    continue;
            }
            // Consume the explicit null value of the member.
            dir.RatingCompat();
        }
        // Runs once the loop reports no further members. The record is returned only after this
        // call completes.
        dir.read();
        return record;
    }
}
