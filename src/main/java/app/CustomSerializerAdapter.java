/*
 * Converts values of type T with a custom serializer and deserializer when these are present, and
 * otherwise uses a fallback adapter. Reading parses the stream into a tree and hands it, with the
 * helper's type and a shared context, to the deserializer. Writing does the same in reverse, with
 * the serializer's tree sent through the node adapter. The fallback adapter is fetched from the
 * mapper only when it is first needed. It is then cached in a volatile field that read, write and
 * serializationDelegate share.
 */
package app;

import java.io.IOException;

public final class CustomSerializerAdapter<T> extends DelegatableAdapter<T> {
    private final boolean allowNull;
    private volatile ValueAdapter<T> delegate;
    private final AdapterFactory extra;
    private final BaseSliderAccessibilityHelper<T> helper;
    private final CustomSerializerAdapter<T>.SerializationContext instanceHolder = new SerializationContext();
    private final ValueDeserializer<T> deserializer;
    private JsonMapper factory;
    private final ValueSerializer<T> visible;

    public CustomSerializerAdapter(ValueSerializer<T> reflectiveTypeAdapterFactory, ValueDeserializer<T> jsonDeserializer,
                             JsonMapper gson, BaseSliderAccessibilityHelper<T> typeToken, boolean allowNull) {
        this.visible = reflectiveTypeAdapterFactory;
        this.deserializer = jsonDeserializer;
        this.factory = gson;
        this.helper = typeToken;
        this.extra = null;
        this.allowNull = allowNull;
    }

    @Override
    public final T read(BaseSliderFullCornerDirection jsonReader) {
        if (this.deserializer == null) {
            // The fallback adapter is obtained lazily from the mapper, using the null extra
            // factory and the helper, and cached so later calls reuse it.
            ValueAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.read(this.extra, this.helper);
                this.delegate = typeAdapter;
            }
            return typeAdapter.read(jsonReader);
        }
        TreeNode tree = TreeParser.write(jsonReader);
        // When allowNull is set, a null tree returns null without calling the deserializer.
        if (this.allowNull && (tree instanceof NullNode)) {
            return null;
        }
        java.lang.reflect.Type type = this.helper.type;
        return this.deserializer.deserialize(tree, type, this.instanceHolder);
    }

    @Override
    public final void write(RangeSlider jsonWriter, T t) throws IOException {
        if (this.visible == null) {
            ValueAdapter<T> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.factory.read(this.extra, this.helper);
                this.delegate = typeAdapter;
            }
            typeAdapter.write(jsonWriter, t);
        } else if (this.allowNull && t == null) {
            jsonWriter.write();
        } else {
            java.lang.reflect.Type type = this.helper.type;
            TreeAdapters.NODE_ADAPTER.write(jsonWriter, this.visible.write(t, type, this.instanceHolder));
        }
    }

    @Override
    public final ValueAdapter<T> serializationDelegate() {
        // When a serializer is present, this adapter handles writes itself and so is its own
        // delegate.
        if (this.visible != null) {
            return this;
        }
        ValueAdapter<T> typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        ValueAdapter<T> created = this.factory.read(this.extra, this.helper);
        this.delegate = created;
        return created;
    }

    final class SerializationContext {
        SerializationContext() {
        }
    }
}
