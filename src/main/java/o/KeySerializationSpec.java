/*
 * Records the key class and the serialized-form class that a serialization pairing is bound to;
 * subclasses pass both to the package-private constructor.
 */
package o;

public abstract class KeySerializationSpec<KeyT extends CryptoKey, SerializationT extends SerializedForm> {
    /**
     * Both fields are package-private and final, set once at construction.
     */
    final Class<KeyT> keyClass;
    final Class<SerializationT> serializationClass;

    KeySerializationSpec(Class keyType, Class serializationType, byte marker) {
        this(keyType, serializationType);
    }

    private KeySerializationSpec(Class<KeyT> keyType, Class<SerializationT> serializationType) {
        this.keyClass = keyType;
        this.serializationClass = serializationType;
    }

    public interface Provider<KeyT extends CryptoKey, SerializationT extends SerializedForm> {
    }
}
