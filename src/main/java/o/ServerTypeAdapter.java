/*
 * Converts pushDeletedEntitiesToServer objects to and from JSON objects with fifteen properties:
 * three Strings, an untyped Object, six Numbers, two Integers, two Booleans and a nested
 * getWorkFlowOfflineHelper. write() emits Strings and Booleans directly with JsonWriter.value. It
 * sends every other field through RuntimeTypeAdapters.adapterFor with the Gson instance, the
 * declared class and the value. read() switches on the id that FieldNameReader returns for each
 * name and parses typed values with the Gson adapter for the declared class. Id numbers are shared
 * with the other adapters, such as 58 for the Boolean written here and in EntriesTypeAdapter.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class ServerTypeAdapter extends TypeAdapter implements GeneratedAdapter {
    /**
     * Used by write() to pick adapters for Object, Number, Integer and helper fields, and by
     * read() for every non-String field.
     */
    private Gson factory;
    private FieldNameReader reader;
    private FieldNameWriter nameWriter;

    public ServerTypeAdapter(Gson factory, FieldNameReader reader, FieldNameWriter nameWriter) {
        this.factory = factory;
        this.reader = reader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        // A null object produces only out.nullValue(), matching the NULL handling in read().
        if (obj == null) {
            out.nullValue();
            return;
        }
        // Any object of another class makes this cast throw ClassCastException.
        pushDeletedEntitiesToServer server = (pushDeletedEntitiesToServer) obj;
        Gson factory = this.factory;
        FieldNameWriter nameWriter = this.nameWriter;
        // Properties are emitted in this fixed order. The order carries no meaning for read(),
        // which dispatches on names in any order.
        out.beginObject();
        String str = server.read;
        // The three String fields are written unconditionally; a null one becomes a JSON null
        // through out.value(String).
        nameWriter.writeName(out, 73);
        out.value(server.read);
        // The object is compared with its own field value, so these fields are written even when null.
        Object value = server.RemoteActionCompatParcelizer;
        if (server != value) {
            nameWriter.writeName(out, 245);
            // The field is declared Object, so adapterFor receives Object.class plus the value
            // itself, and the output shape follows what that adapter does with the runtime value.
            RuntimeTypeAdapters.adapterFor(factory, Object.class, value).write(out, value);
        }
        Number number = server.IconCompatParcelizer;
        if ((Object) server != number) {
            nameWriter.writeName(out, 344);
            // Six Number fields follow this pattern, each under its own id: 344, 133, 94, 84, 308
            // and 158.
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        number = server.write;
        if ((Object) server != number) {
            nameWriter.writeName(out, 133);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        Boolean bool = server.MediaBrowserCompatCustomActionResultReceiver;
        if ((Object) server != bool) {
            nameWriter.writeName(out, 58);
            // JsonWriter.value(Boolean) turns a null into a JSON null, so the property is present
            // either way.
            out.value(server.MediaBrowserCompatCustomActionResultReceiver);
        }
        str = server.MediaMetadataCompat;
        nameWriter.writeName(out, 223);
        out.value(server.MediaMetadataCompat);
        str = server.MediaBrowserCompatSearchResultReceiver;
        nameWriter.writeName(out, 108);
        out.value(server.MediaBrowserCompatSearchResultReceiver);
        number = server.MediaDescriptionCompat;
        if ((Object) server != number) {
            nameWriter.writeName(out, 94);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        number = server.MediaBrowserCompatMediaItem;
        if ((Object) server != number) {
            nameWriter.writeName(out, 84);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        Integer num = server.MediaBrowserCompatItemReceiver;
        if ((Object) server != num) {
            nameWriter.writeName(out, 23);
            // Integer fields pass Integer.class to adapterFor. On read, Gson's Integer adapter
            // rejects a fractional number such as 1.5, so only whole numbers round-trip.
            RuntimeTypeAdapters.adapterFor(factory, Integer.class, num).write(out, num);
        }
        num = server.RatingCompat;
        if ((Object) server != num) {
            nameWriter.writeName(out, 66);
            RuntimeTypeAdapters.adapterFor(factory, Integer.class, num).write(out, num);
        }
        getWorkFlowOfflineHelper helper = server.MediaSessionCompatResultReceiverWrapper;
        if ((Object) server != helper) {
            // Id 69 names the helper on output, but case 69 in read() fills
            // RemoteActionCompatParcelizer and the helper comes from case 321. Write ids must not
            // be reused in the switch.
            nameWriter.writeName(out, 69);
            // The nested helper object is produced by whatever adapter adapterFor returns for
            // getWorkFlowOfflineHelper.
            RuntimeTypeAdapters.adapterFor(factory, getWorkFlowOfflineHelper.class, helper).write(out, helper);
        }
        bool = server.MediaSessionCompatToken;
        if ((Object) server != bool) {
            nameWriter.writeName(out, 285);
            // Second Boolean field, written like the first, under id 285.
            out.value(server.MediaSessionCompatToken);
        }
        number = server.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        if ((Object) server != number) {
            nameWriter.writeName(out, 308);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        number = server.MediaSessionCompatQueueItem;
        if ((Object) server != number) {
            nameWriter.writeName(out, 158);
            RuntimeTypeAdapters.adapterFor(factory, Number.class, number).write(out, number);
        }
        // Closes the object after all fifteen properties have been written, whether or not their
        // values are null.
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // A top-level null is consumed and returns null rather than an empty object.
            in.skipValue();
            return null;
        }
        // Starts from a new instance, so properties missing from the input keep what the
        // no-argument constructor set.
        pushDeletedEntitiesToServer server = new pushDeletedEntitiesToServer();
        Gson factory = this.factory;
        FieldNameReader reader = this.reader;
        in.beginObject();
        while (in.hasNext()) {
            // The name reader maps the next property name to a numeric field id.
            int fieldId = reader.readName(in);
            // False means the case stores null and breaks to the nextNull() after the switch. True
            // means the case reads the value and continues, skipping that call.
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Shared by the six Number cases. Each case assigns it just before storing it, so no
            // value carries over between iterations.
            Number number;
            switch (fieldId) {
                case 31:
                    if (hasValue) {
                        // The field keeps whatever Number subtype Gson's Number.class adapter
                        // returns, which need not be Integer or Double.
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.IconCompatParcelizer = number;
                        continue;
                    } else {
                        server.IconCompatParcelizer = null;
                        break;
                    }
                case 36:
                    if (hasValue) {
                        // Gson's Boolean adapter also accepts a string token and parses it with
                        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
                        Boolean bool = (Boolean) factory.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        server.MediaBrowserCompatCustomActionResultReceiver = bool;
                        continue;
                    } else {
                        server.MediaBrowserCompatCustomActionResultReceiver = null;
                        break;
                    }
                case 69:
                    if (hasValue) {
                        // An untyped value is built by Gson's Object adapter. With default
                        // settings, JSON objects come back as maps, arrays as lists, and numbers
                        // as Double.
                        Object value = factory.getAdapter(TypeToken.get(Object.class)).read(in);
                        server.RemoteActionCompatParcelizer = value;
                        continue;
                    } else {
                        server.RemoteActionCompatParcelizer = null;
                        break;
                    }
                case 82:
                    if (hasValue) {
                        Boolean bool2 = (Boolean) factory.getAdapter(TypeToken.get(Boolean.class)).read(in);
                        server.MediaSessionCompatToken = bool2;
                        continue;
                    } else {
                        server.MediaSessionCompatToken = null;
                        break;
                    }
                case 117:
                    if (hasValue) {
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = number;
                        continue;
                    } else {
                        server.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = null;
                        break;
                    }
                case 118:
                    if (hasValue) {
                        // The Gson adapter for Integer.class supplies the value. The cast matches
                        // because that adapter yields Integer, and a value outside int range makes
                        // it throw.
                        Integer num = (Integer) factory.getAdapter(TypeToken.get(Integer.class)).read(in);
                        server.RatingCompat = num;
                        continue;
                    } else {
                        server.RatingCompat = null;
                        break;
                    }
                case 120:
                    if (hasValue) {
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.write = number;
                        continue;
                    } else {
                        server.write = null;
                        break;
                    }
                case 152:
                    if (hasValue) {
                        // Boolean tokens are stored as "true" or "false". Numbers keep their text,
                        // and objects or arrays make nextString throw.
                        server.MediaBrowserCompatSearchResultReceiver = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        server.MediaBrowserCompatSearchResultReceiver = null;
                        break;
                    }
                case 169:
                    if (hasValue) {
                        Integer num2 = (Integer) factory.getAdapter(TypeToken.get(Integer.class)).read(in);
                        server.MediaBrowserCompatItemReceiver = num2;
                        continue;
                    } else {
                        server.MediaBrowserCompatItemReceiver = null;
                        break;
                    }
                case 196:
                    if (hasValue) {
                        server.MediaMetadataCompat = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        server.MediaMetadataCompat = null;
                        break;
                    }
                case 227:
                    if (hasValue) {
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.MediaDescriptionCompat = number;
                        continue;
                    } else {
                        server.MediaDescriptionCompat = null;
                        break;
                    }
                case 292:
                    if (hasValue) {
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.MediaBrowserCompatMediaItem = number;
                        continue;
                    } else {
                        server.MediaBrowserCompatMediaItem = null;
                        break;
                    }
                case 299:
                    if (hasValue) {
                        server.read = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
                        continue;
                    } else {
                        server.read = null;
                        break;
                    }
                case 321:
                    if (hasValue) {
                        // The nested helper is consumed completely by the Gson adapter registered
                        // for getWorkFlowOfflineHelper.
                        getWorkFlowOfflineHelper helper = (getWorkFlowOfflineHelper) factory.getAdapter(TypeToken.get(getWorkFlowOfflineHelper.class)).read(in);
                        server.MediaSessionCompatResultReceiverWrapper = helper;
                        continue;
                    } else {
                        server.MediaSessionCompatResultReceiverWrapper = null;
                        break;
                    }
                case 356:
                    if (hasValue) {
                        // Last of the six Number cases, read the same way as case 31.
                        number = (Number) factory.getAdapter(TypeToken.get(Number.class)).read(in);
                        server.MediaSessionCompatQueueItem = number;
                        continue;
                    } else {
                        server.MediaSessionCompatQueueItem = null;
                        break;
                    }
                default:
                    // Unknown ids skip the value and any nested structure, so the reader stays
                    // positioned at the next name.
                    in.skipValue();
                    continue;
            }
            // Consume the explicit null value.
            in.nextNull();
        }
        // The order of properties in the input doesn't matter, and a key that appears twice leaves
        // its last value in the field.
        in.endObject();
        return server;
    }
}
