package o;

import java.io.IOException;

/**
 * Reads and writes OfflinePushData. A null value is written with the no-argument out.write(), and
 * a leading NULL token reads back as null.
 */
public final class OfflinePushRepositoryImpl extends removeOnSliderTouchListener implements isHintAnimationEnabled {
    private getTickActiveTintList gson;
    private FieldIndexer indexer;
    private NameWriter nameWriter;

    /**
     * All three collaborators are stored unchecked. write needs gson and nameWriter; read needs
     * gson and indexer.
     */
    public OfflinePushRepositoryImpl(getTickActiveTintList gson, FieldIndexer indexer, NameWriter nameWriter) {
        this.gson = gson;
        this.indexer = indexer;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(RangeSlider out, Object value) throws IOException {
        if (value == null) {
            out.write();
            return;
        }
        OfflinePushData obj = (OfflinePushData) value;
        getTickActiveTintList gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        // Paired with the out.IconCompatParcelizer() call at the end; every name and value written
        // in between belongs to this one object.
        out.MediaBrowserCompatCustomActionResultReceiver();
        // Each nameWriter.write call directly precedes the value it names, so a name and its value
        // must be moved or removed together.
        nameWriter.write(out, 97);
        out.write(obj.title);
        nameWriter.write(out, 113);
        out.write(obj.body);
        nameWriter.write(out, 13);
        out.write(obj.url);
        nameWriter.write(out, 39);
        out.write(obj.channelId);
        nameWriter.write(out, 32);
        out.write(obj.sound);
        nameWriter.write(out, 175);
        out.write(obj.icon);
        nameWriter.write(out, 283);
        out.write(obj.color);
        nameWriter.write(out, 252);
        out.write(obj.tag);
        nameWriter.write(out, 324);
        out.write(obj.category);
        // compares the object itself with the field, so the entry is written even when the value is null
        if ((Object) obj != obj.priority) {
            nameWriter.write(out, 165);
            // The adapter is looked up on every write with the field value passed in, so nothing
            // is cached across calls.
            NumberAdapters.write(gson, Number.class, obj.priority).write(out, obj.priority);
        }
        if ((Object) obj != obj.ttl) {
            nameWriter.write(out, 57);
            NumberAdapters.write(gson, Number.class, obj.ttl).write(out, obj.ttl);
        }
        if ((Object) obj != obj.badge) {
            nameWriter.write(out, 279);
            NumberAdapters.write(gson, Number.class, obj.badge).write(out, obj.badge);
        }
        nameWriter.write(out, 94);
        out.write(obj.image);
        nameWriter.write(out, 92);
        out.write(obj.action);
        nameWriter.write(out, 340);
        out.write(obj.extra);
        nameWriter.write(out, 338);
        out.write(obj.code);
        nameWriter.write(out, 246);
        out.write(obj.expiry);
        nameWriter.write(out, 147);
        out.write(obj.link);
        nameWriter.write(out, 314);
        out.write(obj.deepLink);
        nameWriter.write(out, 91);
        out.write(obj.group);
        nameWriter.write(out, 366);
        out.write(obj.sticky);
        nameWriter.write(out, 224);
        out.write(obj.visibility);
        // timeout is written last, after the string fields, under the same always-true check as
        // the other number fields.
        if ((Object) obj != obj.timeout) {
            nameWriter.write(out, 301);
            NumberAdapters.write(gson, Number.class, obj.timeout).write(out, obj.timeout);
        }
        // Must follow the last name and value.
        out.IconCompatParcelizer();
    }

    @Override
    public final Object read(BaseSliderFullCornerDirection in) {
        if (in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() == LabelFormatter.NULL) {
            in.PlaybackStateCompatCustomAction();
            return null;
        }
        // Fields absent from the input keep whatever this constructor sets.
        OfflinePushData obj = new OfflinePushData();
        getTickActiveTintList gson = this.gson;
        FieldIndexer indexer = this.indexer;
        in.MediaBrowserCompatCustomActionResultReceiver();
        while (in.MediaDescriptionCompat()) {
            // Maps the next name to a case id. These ids are the indexer's own and differ from the
            // ones nameWriter uses on write. A repeated name is handled again, so its last
            // occurrence wins.
            int i = indexer.write(in);
            // Peeked once before the switch so each case can tell a null value from a present one.
            boolean flag = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.NULL;
            switch (i) {
                case 34:
                    if (flag) {
                        // A BOOLEAN token is accepted for a string field and stored as "true" or
                        // "false"; any other non-null token is read as a string.
                        obj.group = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.group = null;
                    break;
                case 40:
                    if (flag) {
                        // Number fields go through the gson adapter for Number.class, looked up
                        // again on each occurrence.
                        obj.badge = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.badge = null;
                    break;
                case 47:
                    if (flag) {
                        obj.code = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.code = null;
                    break;
                case 129:
                    if (flag) {
                        obj.deepLink = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.deepLink = null;
                    break;
                case 136:
                    if (flag) {
                        obj.title = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.title = null;
                    break;
                case 161:
                    if (flag) {
                        obj.priority = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.priority = null;
                    break;
                case 167:
                    if (flag) {
                        obj.icon = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.icon = null;
                    break;
                case 194:
                    if (flag) {
                        obj.category = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.category = null;
                    break;
                case 203:
                    if (flag) {
                        obj.channelId = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.channelId = null;
                    break;
                case 213:
                    if (flag) {
                        obj.expiry = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.expiry = null;
                    break;
                case 227:
                    if (flag) {
                        obj.image = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.image = null;
                    break;
                case 236:
                    if (flag) {
                        obj.sound = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.sound = null;
                    break;
                case 237:
                    if (flag) {
                        obj.body = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.body = null;
                    break;
                case 246:
                    if (flag) {
                        obj.action = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.action = null;
                    break;
                case 278:
                    if (flag) {
                        obj.timeout = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.timeout = null;
                    break;
                case 282:
                    if (flag) {
                        obj.url = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.url = null;
                    break;
                case 293:
                    if (flag) {
                        obj.color = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.color = null;
                    break;
                case 297:
                    if (flag) {
                        obj.sticky = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.sticky = null;
                    break;
                case 306:
                    if (flag) {
                        obj.link = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.link = null;
                    break;
                case 309:
                    if (flag) {
                        obj.visibility = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.visibility = null;
                    break;
                case 326:
                    if (flag) {
                        obj.tag = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.tag = null;
                    break;
                case 334:
                    if (flag) {
                        obj.extra = in.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver() != LabelFormatter.BOOLEAN
                                ? in.MediaSessionCompatResultReceiverWrapper()
                                : Boolean.toString(in.MediaBrowserCompatSearchResultReceiver());
                        continue;
                    }
                    obj.extra = null;
                    break;
                case 346:
                    if (flag) {
                        obj.ttl = (Number) gson.IconCompatParcelizer(BaseSliderAccessibilityHelper.write(Number.class)).read(in);
                        continue;
                    }
                    obj.ttl = null;
                    break;
                default:
                    // An unrecognised name has its value passed over with the same call used for a
                    // top-level NULL, and nothing is stored for it.
                    in.PlaybackStateCompatCustomAction();
                    continue;
            }
            // Reached only through a break, that is, after a null value set its field to null. The
            // non-null branches continue and skip this call.
            in.RatingCompat();
        }
        // Paired with the opening call before the loop; runs once the loop reports no further
        // names.
        in.read();
        return obj;
    }
}
