/*
 * A concrete KeySerializationSpec that passes the key and serialization classes to its superclass
 * and keeps a Provider of its own.
 */
package o;

public final class TypeTokenPairImpl extends KeySerializationSpec {
    private KeySerializationSpec.Provider provider;

    public TypeTokenPairImpl(Class keyType, Class serializationType, KeySerializationSpec.Provider provider) {
        super(keyType, serializationType, (byte) 0);
        this.provider = provider;
    }
}
